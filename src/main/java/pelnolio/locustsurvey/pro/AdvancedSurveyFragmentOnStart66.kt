/*
 * Bound mutable property reference to adultsPresent on an AdvancedSurveyUIModel, where get and set
 * act on that receiver's flag.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class AdvancedSurveyFragmentOnStart66(receiver: AdvancedSurveyUIModel) : MutablePropertyReference0Impl(receiver,
    AdvancedSurveyUIModel::class.java, "adultsPresent", "getAdultsPresent()Z", 0)
{
    override fun get() = (receiver as AdvancedSurveyUIModel).adultsPresent
    /**
     * The flag is a non-null Boolean, so null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedSurveyUIModel).adultsPresent = value as Boolean }
}
