package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.GpsLocation

/**
 * Bound reference to cornerD on the receiver. The name and getter signature strings must match
 * that property.
 */
internal class AdvancedSurveyCornerDProperty(o : Any?) : MutablePropertyReference0Impl(o, AdvancedLocustSurvey::class.java, "cornerD", "getCornerD()Lplantvillage/locustsurvey/model/Surveys/GpsLocation;", 0) {
    override fun get(): GpsLocation? = (receiver as AdvancedLocustSurvey).cornerD
    /**
     * Setting null clears the field; a receiver that is not an AdvancedLocustSurvey throws
     * instead of assigning.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).cornerD = value as GpsLocation?
    }
}
