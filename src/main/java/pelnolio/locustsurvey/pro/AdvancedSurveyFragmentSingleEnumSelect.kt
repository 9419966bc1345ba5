/*
 * Click handler that cuts a stage set down to at most the clicked GlobalStage, toggles that stage,
 * then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragmentSingleEnumSelect(private val field : KMutableProperty0<EnumSet<GlobalStage>>, private val collection : BindableButtonCollection, private val onUpdate : () -> Unit) : (GlobalStage) -> Unit {
    override fun invoke(it: GlobalStage) {
        // Something of a hack to modify "in place"
        val set = field.get()
        // For example, {A, B} clicked with B becomes {B}, and clicked with C becomes empty, before
        // toggle runs.
        val intersection = set.intersect(setOf(it))
        // Clearing and refilling keeps the same EnumSet object, so the property is never
        // reassigned.
        set.clear()
        set.addAll(intersection)

        set.toggle(it)
        collection.refresh()
        onUpdate()
    }

}
