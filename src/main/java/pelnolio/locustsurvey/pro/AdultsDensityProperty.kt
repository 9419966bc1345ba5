/*
 * Exposes the nullable adultsDensity of one bound AdvancedLocustSurvey as a mutable property
 * reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdultsDensityProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "adultsDensity",
    "getAdultsDensity()Lplantvillage/locustsurvey/pro/Density;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).adultsDensity
    }

    /**
     * Null passes this cast and stores null; any value that is not a Density throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).adultsDensity = value as Density?
    }
}
