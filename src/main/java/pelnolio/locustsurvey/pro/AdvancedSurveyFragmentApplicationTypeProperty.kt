package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * Bound reference to applicationType on the receiver. The name and getter signature strings must
 * match that property.
 */
internal class AdvancedSurveyFragmentApplicationTypeProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "applicationType", "getApplicationType()Lplantvillage/locustsurvey/pro/PesticideApplicationType;", 0) {
    override fun get(): PesticideApplicationType? = (receiver as AdvancedLocustSurvey).applicationType
    /**
     * The cast is nullable, so setting null clears the field; a non-PesticideApplicationType value
     * throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).applicationType = value as PesticideApplicationType?
    }
}
