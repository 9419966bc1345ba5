/*
 * Bound mutable property reference for the rainAmount field of one AdvancedLocustSurvey, so shared
 * code can get or set that RainAmount value.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart55(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "rainAmount", "getRainAmount()Lplantvillage/locustsurvey/pro/RainAmount;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).rainAmount
    /**
     * Null clears the field, and a value that is not a RainAmount throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).rainAmount = value as RainAmount? }
}
