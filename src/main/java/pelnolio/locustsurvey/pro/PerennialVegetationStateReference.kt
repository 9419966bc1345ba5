/*
 * Reads and writes perennialVegetationState on the bound AdvancedLocustSurvey through a mutable
 * property reference with no parameters.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class PerennialVegetationStateReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "perennialVegetationState", "getPerennialVegetationState()Lplantvillage/locustsurvey/pro/VegetationState;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).perennialVegetationState
    }

    /**
     * Accepts null or a VegetationState; other values throw ClassCastException before the field
     * changes.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).perennialVegetationState = (value as VegetationState?)
    }
}
