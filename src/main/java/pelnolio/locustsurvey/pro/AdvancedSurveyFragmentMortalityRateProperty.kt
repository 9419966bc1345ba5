/*
 * Bound mutable property reference that gets and sets the nullable mortalityRate Int of its
 * AdvancedLocustSurvey receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentMortalityRateProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "mortalityRate", "getMortalityRate()Ljava/lang/Integer;", 0) {
    override fun get(): Int? = (receiver as AdvancedLocustSurvey).mortalityRate
    /**
     * Null clears the value, while a boxed Long or other non-Int throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).mortalityRate = value as Int?
    }
}
