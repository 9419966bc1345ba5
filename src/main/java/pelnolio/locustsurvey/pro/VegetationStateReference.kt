/*
 * Binds vegetationState of an AdvancedLocustSurvey for reading and writing through a mutable,
 * argument-free property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class VegetationStateReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "vegetationState", "getVegetationState()Lplantvillage/locustsurvey/pro/VegetationState;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).vegetationState
    }

    /**
     * Null is assigned unchanged; a value that is not a VegetationState throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).vegetationState = (value as VegetationState?)
    }
}
