/*
 * Adapts two lambdas to AdapterView.OnItemSelectedListener so selection callbacks can be written
 * inline.
 */
package pelnolio.locustsurvey.pro

import android.view.View
import android.widget.AdapterView

@Suppress("MemberVisibilityCanBePrivate", "unused")
class OnItemSelected(
    val onSelect: (Int) -> Unit,
    val onNothingSelected: () -> Unit
) : AdapterView.OnItemSelectedListener {
    /**
     * Only the selected position reaches onSelect; parent, view and id are dropped.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelect.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onNothingSelected.invoke()
    }
}
