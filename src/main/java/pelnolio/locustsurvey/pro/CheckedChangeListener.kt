/*
 * Writes a toggle's checked flag into a Boolean property, then has the fragment recompute which
 * fields are visible.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0

private class CheckedChangeListener(
    private val property: KMutableProperty0<Boolean>,
    private val fragment: AdvancedSurveyFragment
) : (Any, Boolean) -> Unit {

    /**
     * The view argument is ignored; only the checked flag is used.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(view: Any, checked: Boolean) {
        property.set(checked)
        fragment.updateFieldsVisibility()
    }
}
