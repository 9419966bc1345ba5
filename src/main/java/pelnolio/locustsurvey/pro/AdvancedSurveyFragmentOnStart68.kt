/*
 * Bound mutable property reference to controlUndertaken on an AdvancedSurveyUIModel, where get and
 * set act on that receiver's flag.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class AdvancedSurveyFragmentOnStart68(receiver: AdvancedSurveyUIModel) : MutablePropertyReference0Impl(receiver,
    AdvancedSurveyUIModel::class.java, "controlUndertaken", "getControlUndertaken()Z", 0)
{
    override fun get() = (receiver as AdvancedSurveyUIModel).controlUndertaken
    /**
     * The flag is a non-null Boolean, so null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedSurveyUIModel).controlUndertaken = value as Boolean }
}
