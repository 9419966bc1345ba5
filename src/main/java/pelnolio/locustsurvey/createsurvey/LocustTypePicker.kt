/*
 * A view that lets the user choose locust types through LocustTypesDialog, keeping one boolean
 * flag per LocustTypes.Key ordinal. Tapping the view or calling pick() opens the dialog preloaded
 * with the current flags. When the dialog completes, it rewrites the flags, updates the label and
 * reports the picked count through callback. onAttachedToWindow hands the listener to a dialog
 * already registered under the tag. Top-level helpers turn a flag array into joined display names
 * or server keys.
 */
package pelnolio.locustsurvey.createsurvey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.databinding.ViewLocustTypePickerBinding
import pelnolio.locustsurvey.model.LocustTypes

class LocustTypePicker : FrameLayout {

    val binding = ViewLocustTypePickerBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        setOnClickListener { showLocustTypeDialog() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener { showLocustTypeDialog() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnClickListener { showLocustTypeDialog() }
    }

    /** Use @{link pick} & @{link unpick} to update */
    private val pickedLocustTypes = Array<Boolean>(LocustTypes.keys.size) { false }
    /**
     * Only set when the dialog completes, so pick(keys) and unpick(keys) leave it unchanged.
     */
    var locustCount = 0

    var callback: ((Int) -> Unit)? = null
    var highlight: List<LocustTypes.Key> = listOf()

    /**
     * Indexes the flags by ordinal although the array is sized from LocustTypes.keys, so both must
     * list the same types in the same order.
     */
    fun pickedTypes() = LocustTypes.Key.values().filter { pickedLocustTypes[it.ordinal] }

    fun pick() {
        showLocustTypeDialog()
    }

    fun pick(keys: Array<LocustTypes.Key>) {
        for (key in keys) {
            pickedLocustTypes[key.ordinal] = true
        }
    }

    /**
     * Unpicks the given keys.
     * **/
    fun unpick(keys: Array<LocustTypes.Key>) {
        for (key in keys) {
            pickedLocustTypes[key.ordinal] = false
        }
    }

    /**
     * Takes the dialog's choice. A dialog restored after the activity was recreated is handed this
     * again when the picker is attached.
     */
    private val pickedListener = object : LocustTypesDialog.LocustTypePickedListener {
        override fun onComplete(selectedKeys: List<LocustTypes.Key>) {
            // Rewrites every flag, so any type absent from selectedKeys is cleared; the index
            // equals the key's ordinal here.
            LocustTypes.Key.values().forEachIndexed { index, key ->
                pickedLocustTypes[index] = key in selectedKeys
            }
            locustCount = selectedKeys.size
            // One pick shows its translated name; zero or several show the count, e.g. "3 "
            // followed by the selected string.
            if (locustCount == 1) {
                binding.tvLocustType.text = resources.getString(selectedKeys.first().translationId)
            } else {
                binding.tvLocustType.text = selectedKeys.size.toString() + " " + resources.getString(R.string.selected)
            }
            callback?.invoke(pickedLocustTypes.filter { it }.size)
        }
    }

    private fun showLocustTypeDialog() {
        val dialog = LocustTypesDialog()
        dialog.setChecked(pickedTypes())
        dialog.pickedListener = pickedListener
        // The cast requires the view's context to be a FragmentActivity and throws otherwise.
        dialog.show((context as FragmentActivity).supportFragmentManager, DIALOG_TAG)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ((context as FragmentActivity).supportFragmentManager.findFragmentByTag(DIALOG_TAG) as LocustTypesDialog?)
            ?.pickedListener = pickedListener
    }

    private companion object {
        const val DIALOG_TAG = "LocustTypesDialog"
    }

    /**
     * Server keys pair with flags by position, so flags [true, false, true] over keys a, b, c give
     * "a,c".
     */
    fun getKeysForPickedLocustTypes(): String {
        return getPickedLocustTypeKeys(LocustTypes.keys.map {
            it.serverKey
        }, pickedLocustTypes)
    }

}

fun getDisplayStringForPickedLocustTypes(locustDisplayStrings: List<CharSequence>, pickedTypes: Array<Boolean>): String {
    val displayStrings = locustDisplayStrings.map {
        it.toString()
    }
    // zip stops at the shorter input, so extra names or flags are ignored; no picks yields an
    // empty string.
    return pickedTypes.zip(displayStrings).flatMap {
        if (it.first) {
            listOf(it.second)
        } else {
            emptyList()
        }
    }.joinToString(", ")
}


fun getPickedLocustTypeKeys(locustTypeKeys: List<String>, pickedTypes: Array<Boolean>): String {
    // Same pairing as the display helper, but joined with a bare comma and no space.
    return pickedTypes.zip(locustTypeKeys).flatMap {
        if (it.first) {
            listOf(it.second)
        } else {
            emptyList()
        }
    }.joinToString(",")
}
