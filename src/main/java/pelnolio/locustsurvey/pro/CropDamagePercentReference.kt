/*
 * Binds cropDamagePercent of one AdvancedLocustSurvey so it can be read and written through a
 * mutable property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class CropDamagePercentReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "cropDamagePercent", "getCropDamagePercent()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).cropDamagePercent
    }

    /**
     * Assigns the Int as given, null included, with no bounds check here.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).cropDamagePercent = (value as Int?)
    }
}
