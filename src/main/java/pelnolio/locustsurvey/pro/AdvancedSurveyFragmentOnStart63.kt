/*
 * Bound mutable property reference to the presence flag of one AdvancedLocustSurvey, read and
 * written through get and set.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdvancedSurveyFragmentOnStart63(receiver: AdvancedLocustSurvey) : MutablePropertyReference0Impl(receiver,
    AdvancedLocustSurvey::class.java, "presence", "getPresence()Z", 0)
{
    override fun get() = (receiver as AdvancedLocustSurvey).presence
    /**
     * The getter signature's Z marks a non-null Boolean, so passing null throws.
     */
    override fun set(value: Any?) { (receiver as AdvancedLocustSurvey).presence = value as Boolean }
}
