/*
 * Gives get and set access to soilMoistureDepthFrom on the AdvancedLocustSurvey passed as
 * receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class SoilMoistureDepthFromReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "soilMoistureDepthFrom", "getSoilMoistureDepthFrom()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).soilMoistureDepthFrom
    }

    /**
     * Assigns this field alone; soilMoistureDepthTo is neither read nor changed, and null is
     * accepted.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).soilMoistureDepthFrom = (value as Int?)
    }
}
