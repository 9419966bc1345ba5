/*
 * Handles a tap on a HopperActivity group held as an EnumSet, changing that set in place without
 * calling property.set, then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

// Single selection: keeps only the tapped value (if present), then toggles it.
@Suppress("UNCHECKED_CAST")
class AdvancedSurveyFragment35(private val property: KMutableProperty0<Any?>, private val collection: BindableButtonCollection, private val onUpdate: () -> Unit)
    : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        val set = property.get() as EnumSet<HopperActivity>
        // Example: {A, B} with a tap on A narrows to {A}, and a tap on C narrows to an empty set,
        // before the toggle.
        val intersection = set.intersect(setOf(it as HopperActivity))
        set.clear()
        set.addAll(intersection)
        set.toggle(it)
        collection.refresh()
        onUpdate()
    }
}
