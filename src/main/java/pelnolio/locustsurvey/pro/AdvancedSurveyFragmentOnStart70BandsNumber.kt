/*
 * Bound mutable reference to one survey's bandsNumber, a nullable integer that get returns and set
 * replaces.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsNumber(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsNumber",
        "getBandsNumber()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsNumber
    }

    /**
     * Null clears the count; a value of any type but Int throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsNumber = value as Int?
    }
}
