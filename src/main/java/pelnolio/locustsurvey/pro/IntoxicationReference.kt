/*
 * Lets intoxication on a bound AdvancedLocustSurvey be read and set through a mutable property
 * reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class IntoxicationReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "intoxication", "getIntoxication()Ljava/lang/Boolean;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).intoxication
    }

    /**
     * Null passes the Boolean? cast and is assigned as is.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).intoxication = (value as Boolean?)
    }
}
