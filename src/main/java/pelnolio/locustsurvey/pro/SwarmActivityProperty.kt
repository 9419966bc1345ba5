/*
 * Exposes the swarmActivity set of one bound AdvancedLocustSurvey as a mutable property reference,
 * reading and writing the live field on every call.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class SwarmActivityProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "swarmActivity",
    "getSwarmActivity()Ljava/util/EnumSet;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).swarmActivity
    }

    /**
     * A null or non-EnumSet value makes this cast throw, and the element type is not checked at
     * runtime.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmActivity = value as EnumSet<SwarmsActivity>
    }
}
