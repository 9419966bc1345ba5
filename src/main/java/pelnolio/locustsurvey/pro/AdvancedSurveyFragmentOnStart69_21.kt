/*
 * Bound mutable property reference to hoppersAveragePerTuft on one AdvancedLocustSurvey, where get
 * reads that nullable Int field and set assigns it on the receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart69_21(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersAveragePerTuft", "getHoppersAveragePerTuft()Ljava/lang/Integer;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersAveragePerTuft
    /**
     * Null is stored, and a value that is not an Int throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersAveragePerTuft = value as Int? }
}
