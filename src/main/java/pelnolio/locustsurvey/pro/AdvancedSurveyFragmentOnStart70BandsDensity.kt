/*
 * Bound mutable reference to one survey's bandsDensity, a single Density that get returns and set
 * overwrites.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsDensity(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsDensity",
        "getBandsDensity()Lplantvillage/locustsurvey/pro/Density;",
        0
    ) {

    /**
     * Reads the receiver's value on each call, or returns null when none is set.
     */
    override fun get(): Density? {
        return (this.receiver as AdvancedLocustSurvey).bandsDensity
    }

    /**
     * Null is accepted and stored; a value of another type throws ClassCastException before the
     * survey changes.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsDensity = value as Density?
    }
}
