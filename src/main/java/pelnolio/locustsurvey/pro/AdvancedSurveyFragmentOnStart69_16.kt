/*
 * Bound mutable property reference to hoppersDensityMaximum on one AdvancedLocustSurvey, where get
 * and set act on that receiver's field.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_16(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersDensityMaximum", "getHoppersDensityMaximum()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersDensityMaximum
    /**
     * Accepts null or an Int, and other types throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersDensityMaximum = value as Int? }
}
