package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

/**
 * Single-choice click handler for a Presence field. A clicked value of another enum type fails the
 * cast.
 */
class AdvancedSurveyFragment42(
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
        // Refresh runs after the property changes, so the buttons are drawn from the new value.
        collection.refresh()
        onUpdate()
    }
}
