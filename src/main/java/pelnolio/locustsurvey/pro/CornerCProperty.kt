/*
 * Exposes the nullable cornerC GpsLocation of one bound AdvancedLocustSurvey as a mutable property
 * reference. Every get and set casts the receiver again.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.GpsLocation

private class CornerCProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "cornerC",
    "getCornerC()Lplantvillage/locustsurvey/model/Surveys/GpsLocation;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).cornerC
    }

    /**
     * Null passes this cast and stores null; a value that is not a GpsLocation throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).cornerC = value as GpsLocation?
    }
}
