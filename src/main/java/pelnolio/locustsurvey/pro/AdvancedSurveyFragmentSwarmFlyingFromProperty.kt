/*
 * Bound mutable property reference that reads and writes the nullable swarmFlyingFrom Bearing of
 * an AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmFlyingFromProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmFlyingFrom", "getSwarmFlyingFrom()Lplantvillage/locustsurvey/pro/Bearing;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): Bearing? = (receiver as AdvancedLocustSurvey).swarmFlyingFrom
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmFlyingFrom = value as Bearing?
    }
}
