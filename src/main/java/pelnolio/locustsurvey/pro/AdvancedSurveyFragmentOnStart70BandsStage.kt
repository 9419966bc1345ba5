/*
 * Bound mutable reference to one survey's bandsStage, a set of PreciseStage values that get
 * returns and set replaces.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsStage(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsStage",
        "getBandsStage()Ljava/util/EnumSet;",
        0
    ) {

    override fun get(): EnumSet<PreciseStage>? {
        return (this.receiver as AdvancedLocustSurvey).bandsStage
    }

    /**
     * Null fails the non-null cast and throws; unlike bandsDominantStage, this takes a whole
     * EnumSet rather than one stage.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsStage = value as EnumSet<PreciseStage>
    }
}
