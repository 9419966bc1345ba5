/*
 * Shows enum values with their selected and enabled flags in a RecyclerView, leaving view creation
 * and binding to the two functions passed in. Lists assigned to content go to an AsyncListDiffer,
 * which diffs them off the main thread and updates only changed rows.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

class EnumAdapter<T: ViewDataBinding>(
    val createView: (Context, ViewGroup) -> T,
    val bind: (EnumWithState<Enum<*>>, T) -> Unit
) : RecyclerView.Adapter<EnumViewHolder>() {

    val differ = AsyncListDiffer(this, EnumWithStateDiffCallback())

    var content: List<EnumWithState<Enum<*>>> = emptyList()
        set(value) {
            field = value
            // Row count and binding read differ.currentList, which changes only once the diff is
            // applied.
            differ.submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnumViewHolder =
        EnumViewHolder(createView(parent.context, parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: EnumViewHolder, position: Int) =
        bind(differ.currentList[position], holder.binding as T)

    override fun getItemCount(): Int = differ.currentList.size
}
