/*
 * Gives property-reference get and set access to the development field of a bound
 * AdvancedLocustSurvey.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class DevelopmentReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "development", "getDevelopment()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).development
    }

    /**
     * A non-Int value throws ClassCastException; null is assigned.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).development = (value as Int?)
    }
}
