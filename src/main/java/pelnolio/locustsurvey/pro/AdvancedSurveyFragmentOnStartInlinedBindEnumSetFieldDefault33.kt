/*
 * Handles a click on a SwarmsActivity button by toggling that value in the property's EnumSet,
 * keeping the other values, then refreshing the buttons and calling onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartInlinedBindEnumSetFieldDefault33(
        private val property: KMutableProperty0<*>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit
) : Function1<SwarmsActivity, Unit> {
    /**
     * The unchecked cast expects an EnumSet of SwarmsActivity; the set is changed directly through
     * get(), and the property is not reassigned.
     */
    override fun invoke(value: SwarmsActivity) {
        (property as KMutableProperty0<EnumSet<SwarmsActivity>>).get().toggle(value)
        collection.refresh()
        onUpdate()
    }
}
