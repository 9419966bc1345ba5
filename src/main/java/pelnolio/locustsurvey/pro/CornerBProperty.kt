/*
 * Exposes the nullable cornerB GpsLocation of one bound AdvancedLocustSurvey as a mutable property
 * reference. Every get and set casts the receiver again.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.GpsLocation

private class CornerBProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "cornerB",
    "getCornerB()Lplantvillage/locustsurvey/model/Surveys/GpsLocation;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).cornerB
    }

    /**
     * Null passes this cast and stores null; a value that is not a GpsLocation throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).cornerB = value as GpsLocation?
    }
}
