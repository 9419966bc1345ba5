/*
 * Bound mutable reference to one survey's bandsSizeMaximum, a nullable integer reached through get
 * and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsSizeMaximum(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsSizeMaximum",
        "getBandsSizeMaximum()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsSizeMaximum
    }

    /**
     * Null clears the maximum; other types, such as a Long, throw ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsSizeMaximum = value as Int?
    }
}
