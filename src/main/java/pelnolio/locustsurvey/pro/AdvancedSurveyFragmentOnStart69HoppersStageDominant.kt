/*
 * Bound mutable reference to one survey's hoppersStageDominant, a single PreciseStage that get
 * returns and set overwrites.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * As a zero-argument reference, the survey is fixed at construction, so get and set take no survey
 * argument.
 */
internal class AdvancedSurveyFragmentOnStart69HoppersStageDominant(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "hoppersStageDominant",
        "getHoppersStageDominant()Lplantvillage/locustsurvey/pro/PreciseStage;",
        0
    ) {

    override fun get(): PreciseStage? {
        return (this.receiver as AdvancedLocustSurvey).hoppersStageDominant
    }

    /**
     * Accepts null to clear the stage; anything that is not a PreciseStage throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).hoppersStageDominant = value as PreciseStage?
    }
}
