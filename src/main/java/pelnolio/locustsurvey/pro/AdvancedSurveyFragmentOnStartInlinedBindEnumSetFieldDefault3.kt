/*
 * Handles a click on a Topography button by toggling that value in the property's EnumSet, then
 * refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartInlinedBindEnumSetFieldDefault3(
        private val property: KMutableProperty0<*>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit
) : Function1<Topography, Unit> {
    /**
     * The unchecked cast requires an EnumSet of Topography; the set is changed in place, so
     * refresh and onUpdate run only after the change.
     */
    override fun invoke(value: Topography) {
        (property as KMutableProperty0<EnumSet<Topography>>).get().toggle(value)
        collection.refresh()
        onUpdate()
    }
}
