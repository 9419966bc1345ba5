/*
 * Handles a tap in a single-choice button group bound to a nullable Density property, then
 * refreshes the buttons before calling onUpdate.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

// Selecting the current value again clears it.
class AdvancedSurveyFragment4(private val property: KMutableProperty0<Any?>, private val collection: BindableButtonCollection, private val onUpdate: () -> Unit)
    : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        if (property.get() == it) {
            property.set(null)
        } else {
            // An argument that is not a Density throws ClassCastException here; equal values never
            // reach this cast.
            property.set(it as Density)
        }
        collection.refresh()
        onUpdate()
    }
}
