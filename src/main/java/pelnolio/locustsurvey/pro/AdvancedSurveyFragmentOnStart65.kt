/*
 * Bound mutable property reference to hopperBandsPresent on an AdvancedSurveyUIModel, where get
 * and set act on that receiver's flag.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class AdvancedSurveyFragmentOnStart65(receiver: AdvancedSurveyUIModel) : MutablePropertyReference0Impl(receiver,
    AdvancedSurveyUIModel::class.java, "hopperBandsPresent", "getHopperBandsPresent()Z", 0)
{
    override fun get() = (receiver as AdvancedSurveyUIModel).hopperBandsPresent
    /**
     * The flag is a non-null Boolean, so a null value throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedSurveyUIModel).hopperBandsPresent = value as Boolean }
}
