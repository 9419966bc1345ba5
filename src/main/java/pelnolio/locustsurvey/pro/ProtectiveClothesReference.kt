/*
 * Binds protectiveClothes of one AdvancedLocustSurvey as a mutable property reference; get returns
 * the current EnumSet and set replaces it.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class ProtectiveClothesReference(receiver: Any) : MutablePropertyReference0Impl(receiver, AdvancedLocustSurvey::class.java, "protectiveClothes", "getProtectiveClothes()Ljava/util/EnumSet;", 0) {
    override fun get(): Any? {
        return (receiver as AdvancedLocustSurvey).protectiveClothes
    }

    /**
     * The cast is non-null, so null fails; the element type is erased and unchecked.
     */
    override fun set(value: Any?) {
        (receiver as AdvancedLocustSurvey).protectiveClothes = (value as EnumSet<ProtectiveClothes>)
    }
}
