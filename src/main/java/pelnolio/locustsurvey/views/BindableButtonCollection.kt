/*
 * A FrameLayout that shows the entries of one enum type as a wrapping row of buttons, using a
 * RecyclerView laid out by FlexboxLayoutManager, and keeps them in step with a mutable property.
 * bindEnumField and bindEnumSetField fill the type-erased fields (data, selected, enabled,
 * onEntryClicked, getDisplayString) with closures over that property. refresh turns data into
 * per-entry EnumWithState snapshots and hands them to the adapter, whose item binder reads the
 * same fields. After a bind call, a click runs onEntryClicked, which writes the property, calls
 * refresh and then calls onEmptyNewValue.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.EnumSet
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.databinding.ButtonCollectionItemBinding
import pelnolio.locustsurvey.databinding.ViewButtonCollectionBinding
import pelnolio.locustsurvey.pro.Translatable
import pelnolio.locustsurvey.utils.toggle

/**
 * A view that can be bound to an enum field or an enum set field, showing one button per entry
 */
class BindableButtonCollection : FrameLayout {
    /**
     * The adapter and the other initialized fields below are set before this body runs, because
     * Kotlin runs property initializers right after the super call. Setting itemAnimator to null
     * makes each refresh replace buttons without change animations.
     */
    constructor(context: Context) : super(context) {
        binding = ViewButtonCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = FlexboxLayoutManager(context)
        binding.recycler.itemAnimator = null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewButtonCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = FlexboxLayoutManager(context)
        binding.recycler.itemAnimator = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ViewButtonCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = FlexboxLayoutManager(context)
        binding.recycler.itemAnimator = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        binding = ViewButtonCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = FlexboxLayoutManager(context)
        binding.recycler.itemAnimator = null
    }

    /** Binds this to the field, as a single-select choice */
    inline fun <reified T : Enum<T>> bindEnumField(
        property: KMutableProperty0<T?>,
        noinline getDisplayString: (T, Context) -> String = { it, _ ->
            when (it) {
                is Translatable -> it.translate(context)
                else -> it.name
            }
        },
        noinline filter: (T) -> Boolean = { true },
        noinline enabled: (T) -> Boolean = { true },
        noinline onEmptyNewValue: () -> Unit = {}
    ) {
        // Entries are filtered once, at bind time, and keep their declaration order; entries the
        // filter rejects are never shown.
        data = enumValues<T>().toList().filter { filter(it) }
        // The cast discards the type argument, and each closure is only ever called with values
        // taken from data, which are all of type T.
        this.getDisplayString = getDisplayString as (Any, Context) -> String
        selected = { property.get() == it }
        this.enabled = enabled as (Any) -> Boolean
        // Clicking the entry the property already holds clears it to null; clicking any other
        // entry replaces it. For example, with A held, clicking A gives null and clicking B gives
        // B. onEmptyNewValue runs after every click.
        onEntryClicked = {
            if (property.get() == it) property.set(null)
            else property.set(it as T)
            refresh()
            onEmptyNewValue()
        }
        // This initial refresh shows the buttons for the newly bound property.
        refresh()
    }

    /** Binds this to the field, as a multi-select choice.
     * If `singleChoice` is set, clicking an entry deselects all other entries
     * before toggling the clicked one.
     * */
    inline fun <reified T : Enum<T>> bindEnumSetField(
        property: KMutableProperty0<EnumSet<T>>,
        noinline getDisplayString: (T, Context) -> String = { it, _ ->
            when (it) {
                is Translatable -> it.translate(context)
                else -> it.name
            }
        },
        noinline filter: (T) -> Boolean = { true },
        noinline enabled: (T) -> Boolean = { true },
        noinline onEmptyNewValue: () -> Unit = {},
        singleChoice: Boolean = false
    ) {
        data = enumValues<T>().toList().filter { filter(it) }
        this.getDisplayString = getDisplayString as (Any, Context) -> String
        selected = { property.get().contains(it) }
        this.enabled = enabled as (Any) -> Boolean
        if (singleChoice){
            // The set is first narrowed to the clicked element if it was present. For example, {A,
            // B} with A clicked keeps {A}, and with C clicked keeps {}. The set is then passed to
            // toggle.
            onEntryClicked = {
                val new = property.get()
                val element = it as T
                val kept = new.intersect(setOf(element))
                new.clear()
                new.addAll(kept)
                new.toggle(element)
                refresh()
                onEmptyNewValue()
            }
        } else {
            // The set returned by the getter is changed in place and the property setter is never
            // called, so refresh shows the change by reading property.get() again.
            onEntryClicked = {
                val set = property.get()
                set.toggle(it as T)
                refresh()
                onEmptyNewValue()
            }
        }
        refresh()
    }

    /**
     * These fields work on Any, so one view can serve any enum type. Until a bind call, no buttons
     * are shown and clicks do nothing.
     */
    var data : List<Enum<*>> = listOf()
    var enabled : (Any) -> Boolean = {true}
    var selected : (Any) -> Boolean = {false}
    var onEntryClicked: (Any) -> Unit = {}
    var getDisplayString: (Any, Context) -> String = { _, _ -> "" }


    /**
     * Each call builds a new snapshot list, calling selected and enabled once for every entry, and
     * assigns it to the adapter.
     */
    fun refresh() {
        data.map { EnumWithState(it, selected(it), enabled(it)) }.apply {
            Log.d(javaClass.name, data.size.toString())
            adapter.content = this
        }
    }

    var binding: ViewButtonCollectionBinding
    val adapter = EnumAdapter({ context, parent ->
        ButtonCollectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }) { data, view ->
        view.button.isEnabled = data.enabled
        // A disabled entry is never drawn as selected, even if the property holds it. It gets the
        // unselected tint, black text and an alpha of 0.4.
        val selectedInternal = (data.selected) && (data.enabled)
        view.button.background.setTint(
            resources.getColor(
                if (selectedInternal) R.color.button_selected
                else R.color.button_unselected
            )
        )
        view.button.alpha = if (data.enabled) 1f else 0.4f
        view.button.setTextColor(if (selectedInternal) Color.WHITE else Color.BLACK)
        view.button.text = getDisplayString(data.value, context)
        // Each bind sets a new listener that captures that item's value.
        view.button.setOnClickListener { _ ->
            onEntryClicked(data.value)
        }
    }
}
