/*
 * Routes each list item to the TypeAdapter registered for its exact runtime class. The init block
 * indexes adapters by class hash code, and getItemViewType returns that same hash for an item. The
 * view-holder callbacks then use that hash to pick the matching create and bind functions.
 */
package pelnolio.locustsurvey.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DeclarativeAdapter(adapters: Array<TypeAdapter<out Any, out ViewDataBinding>>) :
    RecyclerView.Adapter<DeclarativeViewHolder>() {
    // View types are keyed by the hash code of the item class each adapter handles
    val viewTypeToAdapterMap = HashMap<Int, TypeAdapter<out Any, out ViewDataBinding>>()

    init {
        for (adapter in adapters) {
            // Two adapters for the same class get the same key, so the later one replaces the
            // earlier.
            viewTypeToAdapterMap[adapter.clazz.hashCode()] = adapter
        }
    }

    var content: List<Any> = ArrayList<Any>()
        set(value) {
            field = value
            // Every assignment redraws the whole list, with no diffing, even if the new list is
            // equal to the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeclarativeViewHolder {
        // Items of an unregistered class throw here, and so do subclasses of a registered class,
        // because the key comes from the exact runtime class.
        val typeAdapter = viewTypeToAdapterMap[viewType]
            ?: throw RuntimeException("adapter not found")
        val binding: ViewDataBinding = typeAdapter.create(parent)
        return DeclarativeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return content.size
    }

    override fun onBindViewHolder(holder: DeclarativeViewHolder, position: Int) {
        val adapter = viewTypeToAdapterMap[getItemViewType(position)]
        adapter?.let {
            val obj = content[position]
            (adapter as TypeAdapter<Any, ViewDataBinding>).bind(obj, holder.binding)

        }
    }

    override fun getItemViewType(position: Int): Int {
        return content[position].javaClass.hashCode()
    }

}
