/*
 * Bound mutable property reference to hoppersStage on one AdvancedLocustSurvey, which holds a set
 * of PreciseStage values, where get reads the set and set replaces the whole set on that receiver.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * The getter signature returns an EnumSet with no nullable marker, so the field holds a non-null
 * set.
 */
private class AdvancedSurveyFragmentOnStart69_1(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "hoppersStage", "getHoppersStage()Ljava/util/EnumSet;", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).hoppersStage
    /**
     * Only EnumSet is checked, not its element type; null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).hoppersStage = value as EnumSet<PreciseStage> }
}
