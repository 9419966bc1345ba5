/*
 * Bound mutable reference to one survey's cornerA GpsLocation, read by get and replaced by set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.GpsLocation

/**
 * The receiver must be an AdvancedLocustSurvey, or both get and set throw ClassCastException.
 */
internal class AdvancedSurveyFragmentOnStart7CornerA(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "cornerA",
        "getCornerA()Lplantvillage/locustsurvey/model/Surveys/GpsLocation;",
        0
    ) {

    /**
     * Returns the receiver's current location, or null.
     */
    override fun get(): GpsLocation? {
        return (this.receiver as AdvancedLocustSurvey).cornerA
    }

    /**
     * Null clears the corner; a value that is not a GpsLocation throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).cornerA = value as GpsLocation?
    }
}
