/*
 * Bound mutable property reference that reads and writes the nullable phytotoxicity Presence of an
 * AdvancedLocustSurvey, casting the stored receiver again on every call.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentPhytotoxicityProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "phytotoxicity", "getPhytotoxicity()Lplantvillage/locustsurvey/pro/Presence;", 0) {
    /**
     * A receiver of any other type makes both get and set throw ClassCastException.
     */
    override fun get(): Presence? = (receiver as AdvancedLocustSurvey).phytotoxicity
    /**
     * The cast is nullable, so setting null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).phytotoxicity = value as Presence?
    }
}
