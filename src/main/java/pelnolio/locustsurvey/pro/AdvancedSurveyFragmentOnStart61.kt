/*
 * Bound mutable property reference to windComingFrom on one AdvancedLocustSurvey, so callers can
 * read or assign the Bearing through get and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart61(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "windComingFrom", "getWindComingFrom()Lplantvillage/locustsurvey/pro/Bearing;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).windComingFrom
    /**
     * Null is stored, and a value that is not a Bearing throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).windComingFrom = value as Bearing? }
}
