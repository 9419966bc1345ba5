/*
 * Exposes the nullable swarmDensity of one bound AdvancedLocustSurvey as a mutable property
 * reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class SwarmDensityProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "swarmDensity",
    "getSwarmDensity()Lplantvillage/locustsurvey/pro/Density;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).swarmDensity
    }

    /**
     * Null passes this cast and stores null; any value that is not a Density throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmDensity = value as Density?
    }
}
