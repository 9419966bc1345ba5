/*
 * Click handler that calls toggle on the property's EnumSet with the clicked ControlMethod,
 * leaving the other members in place, then refreshes the collection and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment55(
        private val property: KMutableProperty0<EnumSet<ControlMethod>>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<ControlMethod, Unit> {
    override fun invoke(it: ControlMethod) {
        // toggle
        val set = property.get()
        // Edits the set returned by get directly, and property.set is never called.
        set.toggle(it)
        collection.refresh()
        onUpdate()
    }
}
