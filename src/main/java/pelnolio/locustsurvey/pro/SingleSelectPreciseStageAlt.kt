/*
 * Click handler for a single nullable PreciseStage choice: it updates the property, refreshes the
 * collection, then notifies the caller.
 */
package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.views.BindableButtonCollection
import kotlin.reflect.KMutableProperty0

internal class SingleSelectPreciseStageAlt(val field: KMutableProperty0<Enum<*>?>, val collection: BindableButtonCollection, val onUpdate: Function0<Unit>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // A repeated tap deselects, leaving null; a different value replaces the old one.
        if (field.get() == it) {
            field.set(null)
        } else {
            field.set(it as PreciseStage)
        }

        collection.refresh()
        onUpdate()
    }
}
