/*
 * Exposes the nullable adultsDominant stage of one bound AdvancedLocustSurvey as a mutable
 * property reference, casting the receiver on each read and write.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

private class AdultsDominantProperty(
    owner: Any?
) : MutablePropertyReference0Impl(
    owner,
    AdvancedLocustSurvey::class.java,
    "adultsDominant",
    "getAdultsDominant()Lplantvillage/locustsurvey/pro/GlobalStage;",
    0
) {

    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).adultsDominant
    }

    /**
     * Null passes this cast and stores null; any value that is not a GlobalStage throws.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).adultsDominant = value as GlobalStage?
    }
}
