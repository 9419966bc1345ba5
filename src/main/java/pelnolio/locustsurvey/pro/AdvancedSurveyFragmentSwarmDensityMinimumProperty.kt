/*
 * Bound mutable property reference that gets and sets the nullable swarmDensityMinimum Int of its
 * AdvancedLocustSurvey receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmDensityMinimumProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmDensityMinimum", "getSwarmDensityMinimum()Ljava/lang/Integer;", 0) {
    override fun get(): Int? = (receiver as AdvancedLocustSurvey).swarmDensityMinimum
    /**
     * Null clears the value, while any value that is not an Int throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmDensityMinimum = value as Int?
    }
}
