/*
 * Bound mutable property reference to the temperature field of one AdvancedLocustSurvey, where get
 * and set act on the receiver given at construction.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart60(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "temperature", "getTemperature()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).temperature
    /**
     * Takes null or an Int, and throws ClassCastException for anything else.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).temperature = value as Int? }
}
