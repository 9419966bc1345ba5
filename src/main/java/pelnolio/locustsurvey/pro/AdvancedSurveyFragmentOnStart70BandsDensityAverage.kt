/*
 * Bound mutable reference to one survey's bandsDensityAverage, a nullable whole number read by get
 * and written by set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsDensityAverage(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsDensityAverage",
        "getBandsDensityAverage()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsDensityAverage
    }

    /**
     * Takes a boxed Int or null; null clears the value, and other types such as a Long throw
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsDensityAverage = value as Int?
    }
}
