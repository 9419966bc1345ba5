/*
 * Exposes perennialGreeningPercent of one AdvancedLocustSurvey as a bound mutable property
 * reference, where get returns the field and set writes it on that same receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart53(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "perennialGreeningPercent", "getPerennialGreeningPercent()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).perennialGreeningPercent
    /**
     * Accepts null or an Int, and any other type throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).perennialGreeningPercent = value as Int? }
}
