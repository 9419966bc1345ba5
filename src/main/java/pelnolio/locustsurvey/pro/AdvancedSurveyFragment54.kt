/*
 * Handles a ControlMethod click by cutting the property's EnumSet down to at most the clicked
 * value, then calling toggle on that value, and finally refreshing and notifying.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment54(
        private val property: KMutableProperty0<EnumSet<ControlMethod>>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<ControlMethod, Unit> {
    override fun invoke(it: ControlMethod) {
        // toggle
        val set = property.get()
        // drop every selection other than the clicked value
        val retainAll = set.intersect(setOf(it))
        // Clearing is done only after intersect has built a separate set, so retainAll keeps its
        // contents; for example, with {A, B} and a click on B, the set becomes {B} before toggle.
        set.clear()
        set.addAll(retainAll)
        set.toggle(it)
        // The set from get is edited in place; property.set is never called.
        collection.refresh()
        onUpdate()
    }
}
