/*
 * Exposes the nullable adultsNumberPerTransect count of one bound AdvancedLocustSurvey as a
 * mutable property reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdultsNumberPerTransectProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "adultsNumberPerTransect",
    "getAdultsNumberPerTransect()Ljava/lang/Integer;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).adultsNumberPerTransect
    }

    /**
     * Null passes this cast and stores null; a value that is not an Int throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).adultsNumberPerTransect = value as Int?
    }
}
