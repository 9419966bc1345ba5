/*
 * Exposes the nullable swarmDominant stage of one bound AdvancedLocustSurvey as a mutable property
 * reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class SwarmDominantProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "swarmDominant",
    "getSwarmDominant()Lplantvillage/locustsurvey/pro/GlobalStage;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).swarmDominant
    }

    /**
     * Null passes this cast and stores null; any value that is not a GlobalStage throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmDominant = value as GlobalStage?
    }
}
