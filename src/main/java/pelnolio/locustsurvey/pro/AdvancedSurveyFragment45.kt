/*
 * Click handler that makes the clicked PesticideApplicationType the selection, or clears it when
 * that value is already selected, then refreshes the collection and notifies the caller.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment45(
        private val property: KMutableProperty0<PesticideApplicationType?>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<Enum<*>, Unit> {
    /**
     * An enum of another type makes the cast throw ClassCastException, unless it equals the
     * current value.
     */
    override fun invoke(it: Enum<*>) {
        // clicking the selected value again clears it, otherwise it becomes the value
        if (property.get() == it)
            property.set(null)
        else
            property.set(it as PesticideApplicationType)
        // Runs on both branches, after the property is written.
        collection.refresh()
        onUpdate()
    }
}
