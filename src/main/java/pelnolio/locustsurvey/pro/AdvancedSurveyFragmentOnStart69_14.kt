/*
 * Bound mutable property reference to hoppersDensityMinimum on one AdvancedLocustSurvey, where get
 * and set act on that receiver's field.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_14(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersDensityMinimum", "getHoppersDensityMinimum()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersDensityMinimum
    /**
     * Accepts null or an Int, and other types throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersDensityMinimum = value as Int? }
}
