/*
 * Turns a stage-set property into a click handler: it calls toggle on the set itself, changing it
 * in place, then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragmentEnumToggle(private val field : KMutableProperty0<EnumSet<GlobalStage>>, private val collection : BindableButtonCollection, private val onUpdate : () -> Unit) : (GlobalStage) -> Unit {
    override fun invoke(it: GlobalStage) {
        field.get().toggle(it)
        collection.refresh()
        onUpdate()
    }

}
