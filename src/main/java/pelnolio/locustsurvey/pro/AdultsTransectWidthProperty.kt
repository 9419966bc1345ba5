/*
 * Exposes the nullable adultsTransectWidth of one bound AdvancedLocustSurvey as a mutable property
 * reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdultsTransectWidthProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "adultsTransectWidth",
    "getAdultsTransectWidth()Ljava/lang/Integer;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).adultsTransectWidth
    }

    /**
     * Null passes this cast and stores null; a value that is not an Int throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).adultsTransectWidth = value as Int?
    }
}
