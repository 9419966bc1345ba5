/*
 * Bound mutable property reference that gets and sets the nullable treated Float of its
 * AdvancedLocustSurvey receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentTreatedProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "treated", "getTreated()Ljava/lang/Float;", 0) {
    override fun get(): Float? = (receiver as AdvancedLocustSurvey).treated
    /**
     * Null clears the value, while a boxed Double or Int throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).treated = value as Float?
    }
}
