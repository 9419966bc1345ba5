/*
 * Reads and replaces the topographyType EnumSet on one AdvancedLocustSurvey through a bound,
 * mutable property reference.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class TopographyTypeReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "topographyType", "getTopographyType()Ljava/util/EnumSet;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).topographyType
    }

    /**
     * Null fails the non-null cast, and erasure leaves the element type unchecked.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).topographyType = (value as EnumSet<Topography>)
    }
}
