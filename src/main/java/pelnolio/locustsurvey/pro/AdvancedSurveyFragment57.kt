/*
 * Handles a ProtectiveClothes click by reducing the EnumSet to at most the clicked value, then
 * calling toggle on that value, followed by refresh and onUpdate.
 */
package pelnolio.locustsurvey.pro

import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment57(
        private val property: KMutableProperty0<EnumSet<ProtectiveClothes>>,
        private val collection: BindableButtonCollection,
        private val onUpdate: () -> Unit) :
        Function1<ProtectiveClothes, Unit> {
    override fun invoke(it: ProtectiveClothes) {
        // toggle
        val set = property.get()
        // drop every selection other than the clicked value
        val retainAll = set.intersect(setOf(it))
        // retainAll is a separate set built by intersect, so this clear does not empty it; for
        // example, clicking C while the set is {A} leaves the set empty before toggle.
        set.clear()
        set.addAll(retainAll)
        // Works on the set from get in place, without calling property.set.
        set.toggle(it)
        collection.refresh()
        onUpdate()
    }
}
