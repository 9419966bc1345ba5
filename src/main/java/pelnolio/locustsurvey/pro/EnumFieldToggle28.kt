/*
 * Toggles the enum value a bound property holds on each button click, then refreshes the buttons
 * and calls onUpdate.
 */
package pelnolio.locustsurvey.pro

import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.views.BindableButtonCollection

class EnumFieldToggle28(
    val field: KMutableProperty0<Any?>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // The same value clicked twice is cleared to null.
        if (field.get() == value) {
            field.set(null)
        } else {
            field.set(value as SwarmShape)
        }
        collection.refresh()
        onUpdate()
    }

}
