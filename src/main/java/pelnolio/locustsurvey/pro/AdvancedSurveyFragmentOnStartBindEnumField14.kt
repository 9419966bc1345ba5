/*
 * Handles a tap on a single-choice GlobalStage button by storing the tapped value or clearing it,
 * then refreshing the buttons and calling onUpdate.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragmentOnStartBindEnumField14(
    private val property: KMutableProperty0<Any?>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Tapping the value already stored clears it to null.
        if (property.get() == value) {
            property.set(null)
        } else {
            property.set(value as GlobalStage)
        }
        collection.refresh()
        onUpdate()
    }
}
