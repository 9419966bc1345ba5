/*
 * Bound mutable property reference that reads and writes the nullable swarmShape SwarmShape of an
 * AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmShapeProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmShape", "getSwarmShape()Lplantvillage/locustsurvey/pro/SwarmShape;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): SwarmShape? = (receiver as AdvancedLocustSurvey).swarmShape
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmShape = value as SwarmShape?
    }
}
