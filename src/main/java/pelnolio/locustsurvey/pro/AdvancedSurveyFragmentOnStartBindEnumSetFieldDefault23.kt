/*
 * Handles a tap on a GlobalStage button: it narrows the bound EnumSet in place, toggles the tapped
 * value, refreshes the buttons, then calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.jvm.functions.Function1
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartBindEnumSetFieldDefault23(
    private val property: KMutableProperty0<*>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : Function1<GlobalStage, Unit> {
    override fun invoke(it: GlobalStage) {
        // The property is never reassigned; its set is edited in place. A null or non-EnumSet
        // value throws ClassCastException at this cast.
        @Suppress("UNCHECKED_CAST")
        val set = property.get() as EnumSet<GlobalStage>
        // Single choice: drop every other value, then toggle the tapped one
        val intersection = set.intersect(setOf(it))
        // intersect returns a new set, so clear() leaves it intact: {A, B} tapped B keeps {B},
        // while tapped C keeps an empty set before toggle.
        set.clear()
        set.addAll(intersection)
        set.toggle(it)

        // Buttons are redrawn from the edited set before onUpdate runs.
        collection.refresh()
        onUpdate()
    }
}
