/*
 * Binds annualVegetationState of one AdvancedLocustSurvey as a mutable, argument-free property
 * reference, reading and writing the field on the captured receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AnnualVegetationStateReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "annualVegetationState", "getAnnualVegetationState()Lplantvillage/locustsurvey/pro/VegetationState;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).annualVegetationState
    }

    /**
     * Null passes the cast and is assigned; a value of another type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).annualVegetationState = (value as VegetationState?)
    }
}
