/*
 * Gives get and set access to applicationRate on the AdvancedLocustSurvey passed in as receiver.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * The receiver is cast on each call, so a wrong object fails then, not at construction.
 */
internal class ApplicationRateReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "applicationRate", "getApplicationRate()Ljava/lang/Float;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).applicationRate
    }

    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).applicationRate = (value as Float?)
    }
}
