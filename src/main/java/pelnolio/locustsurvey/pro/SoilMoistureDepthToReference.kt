/*
 * Reads and writes soilMoistureDepthTo on one bound AdvancedLocustSurvey through a mutable
 * property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class SoilMoistureDepthToReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "soilMoistureDepthTo", "getSoilMoistureDepthTo()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).soilMoistureDepthTo
    }

    /**
     * Writes only this field; soilMoistureDepthFrom is not read, and null or any Int is accepted.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).soilMoistureDepthTo = (value as Int?)
    }
}
