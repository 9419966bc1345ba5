/*
 * Bound mutable reference to one survey's hoppersAppearance set, read through get and replaced
 * through set.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart69HoppersAppearance(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "hoppersAppearance",
        "getHoppersAppearance()Ljava/util/EnumSet;",
        0
    ) {

    /**
     * Reads the current value on each call; a receiver that is not an AdvancedLocustSurvey throws
     * ClassCastException.
     */
    override fun get(): EnumSet<Appearance>? {
        return (this.receiver as AdvancedLocustSurvey).hoppersAppearance
    }

    /**
     * Null fails the non-null cast and throws, so this reference cannot clear the set.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).hoppersAppearance = value as EnumSet<Appearance>
    }
}
