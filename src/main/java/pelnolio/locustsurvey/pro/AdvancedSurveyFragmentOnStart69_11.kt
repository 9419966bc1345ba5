/*
 * Bound mutable property reference to hoppersDensityUnit on one AdvancedLocustSurvey, so shared
 * code can read or assign the DensityUnit through get and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_11(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersDensityUnit", "getHoppersDensityUnit()Lplantvillage/locustsurvey/pro/DensityUnit;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersDensityUnit
    /**
     * Null is allowed, and a value that is not a DensityUnit throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersDensityUnit = value as DensityUnit? }
}
