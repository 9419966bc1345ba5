/*
 * Bound mutable reference to one survey's hoppersDensity value, read by get and written by set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart69HoppersDensity(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "hoppersDensity",
        "getHoppersDensity()Lplantvillage/locustsurvey/pro/Density;",
        0
    ) {

    /**
     * Returns the stored Density, or null when none is recorded.
     */
    override fun get(): Density? {
        return (this.receiver as AdvancedLocustSurvey).hoppersDensity
    }

    /**
     * The cast is nullable, so null clears the field, while a value of any type other than Density
     * throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).hoppersDensity = value as Density?
    }
}
