/*
 * Bound mutable reference to one survey's bandsSizeMinimum, a nullable integer reached through get
 * and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsSizeMinimum(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsSizeMinimum",
        "getBandsSizeMinimum()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsSizeMinimum
    }

    /**
     * Null clears the minimum; other types, such as a Long, throw ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsSizeMinimum = value as Int?
    }
}
