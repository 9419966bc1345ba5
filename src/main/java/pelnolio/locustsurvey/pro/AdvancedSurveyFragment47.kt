/*
 * Click handler that selects the clicked PesticideName or, when it is already selected, clears it,
 * then refreshes the collection and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment47(
        private val property: KMutableProperty0<PesticideName?>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<Enum<*>, Unit> {
    /**
     * The cast runs only in the else branch, so a non-PesticideName enum throws ClassCastException
     * there.
     */
    override fun invoke(it: Enum<*>) {
        // clicking the selected value again clears it, otherwise it becomes the value
        if (property.get() == it)
            property.set(null)
        else
            property.set(it as PesticideName)
        // Example: with X selected, clicking Y stores Y before this refresh.
        collection.refresh()
        onUpdate()
    }
}
