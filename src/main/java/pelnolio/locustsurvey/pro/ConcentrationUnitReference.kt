/*
 * Bound mutable property reference to concentrationUnit of an AdvancedLocustSurvey; get returns
 * the field and set assigns it.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class ConcentrationUnitReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "concentrationUnit", "getConcentrationUnit()Lplantvillage/locustsurvey/pro/Concentration;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).concentrationUnit
    }

    /**
     * Null is assigned unchanged; a non-Concentration value throws ClassCastException before any
     * write.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).concentrationUnit = (value as Concentration?)
    }
}
