/*
 * Bound mutable property reference to hoppersDensityAverage on one AdvancedLocustSurvey, where get
 * and set act on that receiver's field.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_18(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersDensityAverage", "getHoppersDensityAverage()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersDensityAverage
    /**
     * Accepts null or an Int, and other types throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersDensityAverage = value as Int? }
}
