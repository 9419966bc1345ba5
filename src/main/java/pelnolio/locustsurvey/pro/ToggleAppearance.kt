/*
 * Click handler that toggles one Appearance in a shared EnumSet, then refreshes the buttons and
 * calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection
import kotlin.reflect.KMutableProperty0

internal class ToggleAppearance(val field: KMutableProperty0<EnumSet<Appearance>>, val collection: BindableButtonCollection, val onUpdate: Function0<Unit>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // The set is changed through toggle, and the property itself is never reassigned.
        field.get().toggle(it as Appearance)

        collection.refresh()
        onUpdate()
    }
}
