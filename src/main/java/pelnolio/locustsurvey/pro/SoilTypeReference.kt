/*
 * Binds soilType of an AdvancedLocustSurvey so its EnumSet can be read and replaced through a
 * property reference.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class SoilTypeReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "soilType", "getSoilType()Ljava/util/EnumSet;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).soilType
    }

    /**
     * Null fails the non-null cast; the element type is not checked at run time.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).soilType = (value as EnumSet<SoilType>)
    }
}
