/*
 * Wraps pesticideName of an AdvancedLocustSurvey so generic code can get and set it through a
 * bound property reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class PesticideNameReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "pesticideName", "getPesticideName()Lplantvillage/locustsurvey/pro/PesticideName;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).pesticideName
    }

    /**
     * Null is assigned as is; otherwise only PesticideName values pass the cast.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).pesticideName = (value as PesticideName?)
    }
}
