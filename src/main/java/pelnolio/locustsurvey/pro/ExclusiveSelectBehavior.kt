package pelnolio.locustsurvey.pro

import java.util.EnumSet
import pelnolio.locustsurvey.utils.toggle
import pelnolio.locustsurvey.views.BindableButtonCollection
import kotlin.reflect.KMutableProperty0

internal class ExclusiveSelectBehavior(val field: KMutableProperty0<EnumSet<Behavior>>, val collection: BindableButtonCollection, val onUpdate: Function0<Unit>) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        val set = field.get()
        // Keep only the tapped value (if present), then toggle it: a new value replaces the selection, a repeated tap clears it
        val x = set.intersect(setOf(it as Behavior))

        // intersect returns a new set, so x outlives the clear. With {A, B} selected, tapping A
        // gives x = {A}; tapping C gives x = {}.
        set.clear()
        set.addAll(x)

        set.toggle(it as Behavior)

        collection.refresh()
        onUpdate()
    }
}
