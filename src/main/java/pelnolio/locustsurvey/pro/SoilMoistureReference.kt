/*
 * Exposes soilMoisture of the captured AdvancedLocustSurvey as a mutable property reference for
 * get and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class SoilMoistureReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "soilMoisture", "getSoilMoisture()Lplantvillage/locustsurvey/pro/Moisture;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).soilMoisture
    }

    /**
     * Null passes the Moisture? cast; other types throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).soilMoisture = (value as Moisture?)
    }
}
