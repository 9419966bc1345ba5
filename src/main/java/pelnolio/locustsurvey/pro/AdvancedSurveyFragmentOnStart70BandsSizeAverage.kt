/*
 * Bound mutable reference to one survey's bandsSizeAverage, a nullable integer reached through get
 * and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsSizeAverage(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsSizeAverage",
        "getBandsSizeAverage()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsSizeAverage
    }

    /**
     * Null clears the average; other types, such as a Long, throw ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsSizeAverage = value as Int?
    }
}
