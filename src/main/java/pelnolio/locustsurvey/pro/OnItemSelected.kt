package pelnolio.locustsurvey.pro

import android.view.View
import android.widget.AdapterView

/**
 * Adapts two lambdas to AdapterView's listener. Only the position is forwarded; parent, view and
 * id are dropped.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class OnItemSelected(
    val onItemSelected: (Int) -> Unit,
    val onNothingSelected: () -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The explicit invoke calls the lambda property, not this method.
        onItemSelected.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onNothingSelected.invoke()
    }
}
