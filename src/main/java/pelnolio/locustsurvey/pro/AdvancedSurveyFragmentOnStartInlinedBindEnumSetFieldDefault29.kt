/*
 * Handles a click on a Breeding button as a single choice: the EnumSet keeps the clicked value
 * only if it was already present, toggle then applies, and the refresh and onUpdate calls follow.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartInlinedBindEnumSetFieldDefault29(
        private val property: KMutableProperty0<*>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit
) : Function1<Breeding, Unit> {
    override fun invoke(value: Breeding) {
        val set = (property as KMutableProperty0<EnumSet<Breeding>>).get()
        // For example, with {A, C} selected and C clicked, newSet is {C}; if C was absent, newSet
        // is empty.
        val newSet = set.intersect(setOf(value))
        // Clearing is safe here because newSet is a copy made by intersect, not a view of set.
        set.clear()
        set.addAll(newSet)
        set.toggle(value)
        collection.refresh()
        onUpdate()
    }
}
