/*
 * Bound mutable reference to one survey's bandsDominantStage, a single PreciseStage read by get
 * and overwritten by set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsDominantStage(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsDominantStage",
        "getBandsDominantStage()Lplantvillage/locustsurvey/pro/PreciseStage;",
        0
    ) {

    override fun get(): PreciseStage? {
        return (this.receiver as AdvancedLocustSurvey).bandsDominantStage
    }

    /**
     * Null clears the stage; an EnumSet of stages, such as bandsStage holds, is not a PreciseStage
     * and throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsDominantStage = value as PreciseStage?
    }
}
