/*
 * Bound mutable property reference to swarmPresent on an AdvancedSurveyUIModel, where get and set
 * act on that receiver's flag.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class AdvancedSurveyFragmentOnStart67(receiver: AdvancedSurveyUIModel) : MutablePropertyReference0Impl(receiver,
    AdvancedSurveyUIModel::class.java, "swarmPresent", "getSwarmPresent()Z", 0)
{
    override fun get() = (receiver as AdvancedSurveyUIModel).swarmPresent
    /**
     * The flag is a non-null Boolean, so null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedSurveyUIModel).swarmPresent = value as Boolean }
}
