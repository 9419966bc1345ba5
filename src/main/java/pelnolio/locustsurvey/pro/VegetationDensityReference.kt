/*
 * Wraps vegetationDensity of one AdvancedLocustSurvey as a mutable property reference whose get
 * and set act on that field.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class VegetationDensityReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "vegetationDensity", "getVegetationDensity()Lplantvillage/locustsurvey/pro/Density;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).vegetationDensity
    }

    /**
     * Accepts null or a Density; any other value throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).vegetationDensity = (value as Density?)
    }
}
