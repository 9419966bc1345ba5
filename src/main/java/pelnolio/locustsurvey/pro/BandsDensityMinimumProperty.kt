/*
 * Exposes the nullable bandsDensityMinimum of one bound AdvancedLocustSurvey as a mutable property
 * reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class BandsDensityMinimumProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "bandsDensityMinimum",
    "getBandsDensityMinimum()Ljava/lang/Integer;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).bandsDensityMinimum
    }

    /**
     * Null passes this cast and stores null; a value that is not an Int throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).bandsDensityMinimum = value as Int?
    }
}
