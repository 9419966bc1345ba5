/*
 * Wraps formulation of an AdvancedLocustSurvey as a mutable property reference bound to that
 * survey.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class FormulationReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "formulation", "getFormulation()Lplantvillage/locustsurvey/pro/Formulation;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).formulation
    }

    /**
     * Only a Formulation or null gets past the cast; other values throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).formulation = (value as Formulation?)
    }
}
