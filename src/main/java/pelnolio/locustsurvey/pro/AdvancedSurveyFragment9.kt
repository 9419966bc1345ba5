package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment9(
    private val property: KMutableProperty0<Any?>,
    private val collection: BindableButtonCollection,
    private val onUpdate: () -> Unit
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // The property must already hold a non-null EnumSet, which is edited in place.
        val enumSet = property.get()!! as EnumSet<HoppersColor>
        // Keep only the tapped color (if present) so that toggling leaves a single selection or none
        val clear = enumSet.intersect(setOf(value as HoppersColor))
        // intersect returns a new set, so clearing enumSet here does not empty clear.
        enumSet.clear()
        enumSet.addAll(clear)
        enumSet.toggle(value)
        collection.refresh()
        onUpdate()
    }
}
