/*
 * Binds perennialCoverPercent of one AdvancedLocustSurvey as a mutable property reference; get
 * returns it and set assigns it.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class PerennialCoverPercentReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "perennialCoverPercent", "getPerennialCoverPercent()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).perennialCoverPercent
    }

    /**
     * Null is accepted; a non-Int value throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).perennialCoverPercent = (value as Int?)
    }
}
