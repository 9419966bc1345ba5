/*
 * Handles a multi-choice BandsColor tap by toggling the value in the property's EnumSet in place,
 * with no narrowing, then refreshes the buttons and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

@Suppress("UNCHECKED_CAST")
class AdvancedSurveyFragment33(private val property: KMutableProperty0<Any?>, private val collection: BindableButtonCollection, private val onUpdate: () -> Unit)
    : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        (property.get() as EnumSet<BandsColor>).toggle(it as BandsColor)
        collection.refresh()
        onUpdate()
    }
}
