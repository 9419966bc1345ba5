/*
 * Bound mutable reference to one survey's hoppersColor set, giving get and set access to that one
 * property.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * The receiver is cast to AdvancedLocustSurvey on every get and set, so a receiver of another type
 * fails with ClassCastException.
 */
internal class AdvancedSurveyFragmentOnStart69HoppersColor(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "hoppersColor",
        "getHoppersColor()Ljava/util/EnumSet;",
        0
    ) {

    /**
     * Returns the set stored now, or null if the property holds none.
     */
    override fun get(): EnumSet<HoppersColor>? {
        return (this.receiver as AdvancedLocustSurvey).hoppersColor
    }

    /**
     * Null, or any value that is not an EnumSet, throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).hoppersColor = value as EnumSet<HoppersColor>
    }
}
