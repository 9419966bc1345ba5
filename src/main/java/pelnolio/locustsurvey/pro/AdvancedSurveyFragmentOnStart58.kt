/*
 * Lets generic code read and write rainAmountMillimeters on one AdvancedLocustSurvey through a
 * bound mutable property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * The getter signature returns a boxed Integer, which matches the nullable Int field.
 */
private class AdvancedSurveyFragmentOnStart58(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "rainAmountMillimeters", "getRainAmountMillimeters()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).rainAmountMillimeters
    /**
     * Null is allowed, and values that are not an Int throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).rainAmountMillimeters = value as Int? }
}
