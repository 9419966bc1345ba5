/*
 * Reads and assigns dryingPercent on one AdvancedLocustSurvey through a bound, mutable property
 * reference.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

/**
 * The receiver is cast on every get and set, so passing another type only fails at use.
 */
internal class DryingPercentReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "dryingPercent", "getDryingPercent()Ljava/lang/Integer;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).dryingPercent
    }

    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).dryingPercent = (value as Int?)
    }
}
