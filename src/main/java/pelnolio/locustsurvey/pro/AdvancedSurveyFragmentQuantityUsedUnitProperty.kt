/*
 * Bound mutable property reference that reads and writes the nullable quantityUsedUnit VolumeUnit
 * of an AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentQuantityUsedUnitProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "quantityUsedUnit", "getQuantityUsedUnit()Lplantvillage/locustsurvey/pro/VolumeUnit;", 0) {
    /**
     * A receiver that is not an AdvancedLocustSurvey makes both get and set throw
     * ClassCastException.
     */
    override fun get(): VolumeUnit? = (receiver as AdvancedLocustSurvey).quantityUsedUnit
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).quantityUsedUnit = value as VolumeUnit?
    }
}
