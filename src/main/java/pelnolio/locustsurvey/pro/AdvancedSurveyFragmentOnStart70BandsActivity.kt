/*
 * Bound mutable reference to one survey's bandsActivity set of HopperActivity values, exposing get
 * and set for that property alone.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * All reads and writes go to the receiver given here, which must be an AdvancedLocustSurvey or
 * both calls throw ClassCastException.
 */
internal class AdvancedSurveyFragmentOnStart70BandsActivity(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsActivity",
        "getBandsActivity()Ljava/util/EnumSet;",
        0
    ) {

    /**
     * Reads the property again on each call, so it reflects any set done since.
     */
    override fun get(): EnumSet<HopperActivity>? {
        return (this.receiver as AdvancedLocustSurvey).bandsActivity
    }

    /**
     * Null, or a value that is not an EnumSet, throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsActivity = value as EnumSet<HopperActivity>
    }
}
