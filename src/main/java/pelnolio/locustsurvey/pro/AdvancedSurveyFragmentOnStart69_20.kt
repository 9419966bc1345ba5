/*
 * Bound mutable property reference to hoppersAverageDistanceBetweenTufts on one
 * AdvancedLocustSurvey, where get reads that nullable Int field and set assigns it on the
 * receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_20(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersAverageDistanceBetweenTufts", "getHoppersAverageDistanceBetweenTufts()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersAverageDistanceBetweenTufts
    /**
     * Null is stored, and a value that is not an Int throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersAverageDistanceBetweenTufts = value as Int? }
}
