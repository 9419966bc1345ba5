/*
 * Bound mutable property reference to hoppersPresent on an AdvancedSurveyUIModel rather than on
 * the survey, where get and set use that receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class AdvancedSurveyFragmentOnStart64(receiver: AdvancedSurveyUIModel) : MutablePropertyReference0Impl(receiver,
    AdvancedSurveyUIModel::class.java, "hoppersPresent", "getHoppersPresent()Z", 0)
{
    override fun get() = (receiver as AdvancedSurveyUIModel).hoppersPresent
    /**
     * The flag is a non-null Boolean, so null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedSurveyUIModel).hoppersPresent = value as Boolean }
}
