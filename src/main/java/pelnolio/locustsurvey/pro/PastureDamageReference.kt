/*
 * Exposes pastureDamage of the captured AdvancedLocustSurvey for get and set through a mutable
 * property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class PastureDamageReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "pastureDamage", "getPastureDamage()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).pastureDamage
    }

    /**
     * Any Int or null is assigned unchanged; no range is enforced here.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).pastureDamage = (value as Int?)
    }
}
