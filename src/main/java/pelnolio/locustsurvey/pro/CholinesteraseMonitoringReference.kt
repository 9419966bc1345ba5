/*
 * Lets callers holding only a property reference read and write cholinesteraseMonitoring on one
 * AdvancedLocustSurvey.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class CholinesteraseMonitoringReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "cholinesteraseMonitoring", "getCholinesteraseMonitoring()Ljava/lang/Boolean;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).cholinesteraseMonitoring
    }

    /**
     * The Boolean? cast lets null through alongside true and false.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).cholinesteraseMonitoring = (value as Boolean?)
    }
}
