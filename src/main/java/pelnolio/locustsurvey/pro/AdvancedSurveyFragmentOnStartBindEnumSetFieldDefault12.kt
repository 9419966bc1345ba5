/*
 * Handles a tap on an AdultsColor button by toggling that value in the bound EnumSet, leaving
 * other choices as they are, then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.jvm.functions.Function1
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartBindEnumSetFieldDefault12(
    private val property: KMutableProperty0<*>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : Function1<AdultsColor, Unit> {
    override fun invoke(it: AdultsColor) {
        // Edits the set in place without reassigning the property; a null or non-EnumSet value
        // throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (property.get() as EnumSet<AdultsColor>).toggle(
            it
        )

        collection.refresh()
        onUpdate()
    }
}
