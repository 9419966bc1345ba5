/*
 * Bound mutable reference to one survey's bandsColor set, with get reading it and set replacing
 * it.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsColor(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsColor",
        "getBandsColor()Ljava/util/EnumSet;",
        0
    ) {

    /**
     * Returns the receiver's current bandsColor, which may be null.
     */
    override fun get(): EnumSet<BandsColor>? {
        return (this.receiver as AdvancedLocustSurvey).bandsColor
    }

    /**
     * Null fails the non-null cast and throws, and the element enum type is not checked.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsColor = value as EnumSet<BandsColor>
    }
}
