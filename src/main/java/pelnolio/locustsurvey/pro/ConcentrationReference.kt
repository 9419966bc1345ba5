/*
 * Reads and writes concentration on the bound AdvancedLocustSurvey through the get and set of a
 * mutable property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class ConcentrationReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "concentration", "getConcentration()Ljava/lang/Float;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).concentration
    }

    /**
     * Only a Float or null passes the cast.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).concentration = (value as Float?)
    }
}
