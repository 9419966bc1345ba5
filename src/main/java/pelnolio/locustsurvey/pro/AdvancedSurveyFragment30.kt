/*
 * Handles a multi-choice PreciseStage tap by toggling the value in the property's EnumSet in
 * place, with no narrowing of the others, then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

@Suppress("UNCHECKED_CAST")
class AdvancedSurveyFragment30(private val property: KMutableProperty0<Any?>, private val collection: BindableButtonCollection, private val onUpdate: () -> Unit)
    : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        (property.get() as EnumSet<PreciseStage>).toggle(it as PreciseStage)
        collection.refresh()
        onUpdate()
    }
}
