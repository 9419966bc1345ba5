/*
 * Bound mutable property reference that reads and writes the nullable swarmCohesion Strength of an
 * AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmCohesionProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmCohesion", "getSwarmCohesion()Lplantvillage/locustsurvey/pro/Strength;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): Strength? = (receiver as AdvancedLocustSurvey).swarmCohesion
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmCohesion = value as Strength?
    }
}
