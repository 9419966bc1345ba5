package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

/**
 * Single-choice click handler. A null property never equals the clicked value, so a first click
 * always selects it.
 */
class AdvancedSurveyFragment44(
        private val property: KMutableProperty0<Presence?>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<Enum<*>, Unit> {
    override fun invoke(it: Enum<*>) {
        // clicking the selected value again clears it, otherwise it becomes the value
        if (property.get() == it)
            property.set(null)
        else
            property.set(it as Presence)
        // Redraw after the property is set, then notify.
        collection.refresh()
        onUpdate()
    }
}
