/*
 * Bound mutable property reference that reads and writes the ControlMethod EnumSet of its
 * AdvancedLocustSurvey receiver.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentMethodProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "method", "getMethod()Ljava/util/EnumSet;", 0) {
    override fun get(): EnumSet<ControlMethod> = (receiver as AdvancedLocustSurvey).method
    /**
     * Only the EnumSet class is checked, since the element type is erased, and a null value
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).method = value as EnumSet<ControlMethod>
    }
}
