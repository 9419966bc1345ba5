/*
 * Writes a toggle's checked state into a Boolean property, then has the fragment refresh field
 * visibility, so the refresh runs after the store.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0

class AdvancedSurveyFragmentCheckedChangeListener(
    private val property: KMutableProperty0<Boolean>,
    private val fragment: AdvancedSurveyFragment
) : (Any, Boolean) -> Unit {
    override fun invoke(buttonView: Any, isChecked: Boolean) {
        property.set(isChecked)
        fragment.updateFieldsVisibility()
    }
}
