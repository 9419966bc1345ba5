/*
 * Exposes coverPercent of the captured AdvancedLocustSurvey as a mutable property reference for
 * generic get and set code.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class CoverPercentReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "coverPercent", "getCoverPercent()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).coverPercent
    }

    /**
     * No range check here: any Int, or null, is assigned.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).coverPercent = (value as Int?)
    }
}
