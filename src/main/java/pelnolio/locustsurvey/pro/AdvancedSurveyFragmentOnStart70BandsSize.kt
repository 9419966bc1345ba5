/*
 * Bound mutable reference to one survey's bandsSize, a single SizeUnit read by get and written by
 * set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsSize(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsSize",
        "getBandsSize()Lplantvillage/locustsurvey/pro/SizeUnit;",
        0
    ) {

    override fun get(): SizeUnit? {
        return (this.receiver as AdvancedLocustSurvey).bandsSize
    }

    /**
     * Null clears the unit; anything that is not a SizeUnit throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsSize = value as SizeUnit?
    }
}
