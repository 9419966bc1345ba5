/*
 * Bound mutable property reference to windSpeed on one AdvancedLocustSurvey, where get reads the
 * field and set assigns it on that receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart62(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "windSpeed", "getWindSpeed()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).windSpeed
    /**
     * Only null or an Int is accepted, and other types throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).windSpeed = value as Int? }
}
