/*
 * Bound mutable reference to one survey's hoppersBehavior set; get reads it and set replaces it on
 * that same object.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart69HoppersBehavior(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "hoppersBehavior",
        "getHoppersBehavior()Ljava/util/EnumSet;",
        0
    ) {

    /**
     * Nothing is cached: each call reads the receiver again, so later writes from elsewhere show
     * up.
     */
    override fun get(): EnumSet<Behavior>? {
        return (this.receiver as AdvancedLocustSurvey).hoppersBehavior
    }

    /**
     * Only the EnumSet type is checked at run time, not its element enum, and null throws.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).hoppersBehavior = value as EnumSet<Behavior>
    }
}
