/*
 * Wraps one AdvancedLocustSurvey's perennialDryingPercent as a bound mutable property reference,
 * so get and set read and write that field on the given receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart52(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "perennialDryingPercent", "getPerennialDryingPercent()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).perennialDryingPercent
    /**
     * Null is stored as is, and a value that is not an Int throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).perennialDryingPercent = value as Int? }
}
