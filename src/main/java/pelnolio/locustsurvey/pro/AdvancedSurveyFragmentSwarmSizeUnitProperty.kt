/*
 * Bound mutable property reference that reads and writes the nullable swarmSizeUnit SizeUnit of an
 * AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentSwarmSizeUnitProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "swarmSizeUnit", "getSwarmSizeUnit()Lplantvillage/locustsurvey/pro/SizeUnit;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): SizeUnit? = (receiver as AdvancedLocustSurvey).swarmSizeUnit
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).swarmSizeUnit = value as SizeUnit?
    }
}
