/*
 * Exposes the adultsBehavior set of one bound AdvancedLocustSurvey as a mutable property
 * reference, reading and writing the live field on every call.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdultsBehaviorProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "adultsBehavior",
    "getAdultsBehavior()Ljava/util/EnumSet;",
    0
) {

    /**
     * Throws if the owner given to the constructor is not an AdvancedLocustSurvey, and set does
     * the same.
     */
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).adultsBehavior
    }

    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).adultsBehavior = value as EnumSet<Behavior>
    }
}
