/*
 * Bound mutable property reference that reads and writes the nullable swarmFlyingHeight Height of
 * an AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmFlyingHeightProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmFlyingHeight", "getSwarmFlyingHeight()Lplantvillage/locustsurvey/pro/Height;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): Height? = (receiver as AdvancedLocustSurvey).swarmFlyingHeight
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmFlyingHeight = value as Height?
    }
}
