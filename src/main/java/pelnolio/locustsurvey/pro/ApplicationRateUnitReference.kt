/*
 * Wraps applicationRateUnit of an AdvancedLocustSurvey in a bound mutable property reference whose
 * get and set go straight to that field.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class ApplicationRateUnitReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "applicationRateUnit", "getApplicationRateUnit()Lplantvillage/locustsurvey/pro/ApplicationRate;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).applicationRateUnit
    }

    /**
     * Accepts null or an ApplicationRate; anything else throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).applicationRateUnit = (value as ApplicationRate?)
    }
}
