/*
 * Handles a tap on a multi-choice ProtectiveClothes button: the tapped value is toggled in the
 * property's EnumSet, then the buttons refresh and onUpdate runs.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment58(
    private val property: KMutableProperty0<Any?>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        (property.get()!! as EnumSet<ProtectiveClothes>).toggle(value as ProtectiveClothes)
        collection.refresh()
        onUpdate()
    }
}
