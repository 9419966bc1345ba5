/*
 * Bound mutable reference to one survey's bandsDistanceBetween, a nullable integer reached through
 * get and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsDistanceBetween(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsDistanceBetween",
        "getBandsDistanceBetween()Ljava/lang/Integer;",
        0
    ) {

    /**
     * Reads the receiver's value on each call; a receiver of another type throws
     * ClassCastException.
     */
    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsDistanceBetween
    }

    /**
     * Null is stored as given; any value that is not an Int throws.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsDistanceBetween = value as Int?
    }
}
