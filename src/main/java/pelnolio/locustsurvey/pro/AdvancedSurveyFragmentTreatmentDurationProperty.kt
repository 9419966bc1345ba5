/*
 * Bound mutable property reference that gets and sets the nullable treatmentDuration Int of its
 * AdvancedLocustSurvey receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentTreatmentDurationProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "treatmentDuration", "getTreatmentDuration()Ljava/lang/Integer;", 0) {
    override fun get(): Int? = (receiver as AdvancedLocustSurvey).treatmentDuration
    /**
     * Null clears the value, while any value that is not an Int throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).treatmentDuration = value as Int?
    }
}
