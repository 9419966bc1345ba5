/*
 * Turns an EditText into a numeric input that writes every edit straight into a nullable Int,
 * Float or Double property. Each constructor installs a TextWatcher that passes the text after
 * each change to valueListener, which does nothing until a bindTo call replaces it; that call also
 * sets the keyboard type. The listener parses the text, clamps it to min and max, rounds Float and
 * Double values to places, stores the result, rewrites the text when the stored value differs,
 * then runs onUpdate.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.utils.logDebug
import pelnolio.locustsurvey.utils.roundToPlace

class BindableNumberEditText : AppCompatEditText {
    /**
     * The watcher reads this on every change, so a later assignment takes effect at once; only the
     * most recent bindTo call stays active.
     */
    var valueListener: (Editable) -> Unit = {}

    /**
     * Used only by the Float and Double bindings; null skips rounding.
     */
    var places: Int? = null
    /**
     * Kept as Double for all three bindings; null leaves that side unbounded. The Int path
     * truncates with toInt, so a min of 2.5 clamps to 2.
     */
    var min: Double? = null
    var max: Double? = null

    /**
     * Returns this view for chaining. The default hint uses the arguments' own toString, so
     * setMinMax(0, 100) shows 0-100. Omitting places also resets any earlier places to null.
     */
    fun setMinMax(min: Number, max: Number, places: Int? = null, hint: String = "$min-$max") = apply {
        this.hint = hint
        this.min = min.toDouble()
        this.max = max.toDouble()
        this.places = places
    }

    fun setMinMaxToPercentage() = setMinMax(0, 100)

    constructor(context: Context) : super(context) {
        // The other two constructors repeat this setup unchanged.
        imeOptions = EditorInfo.IME_ACTION_DONE
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The Editable itself is passed, so the listener can rewrite the text in place.
                s?.let { valueListener(it) }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { valueListener(it) }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { valueListener(it) }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun bindToInt(field: KMutableProperty0<Int?>, onUpdate: () -> Unit = {}) {
        // Digits only, with no sign flag, so a minus sign cannot be typed.
        inputType = InputType.TYPE_CLASS_NUMBER
        // Empty or unparseable text gives null, which is stored as null and leaves the text alone.
        // With setMinMax(0, 100), typing 150 clamps to 100, stores 100 and replaces the text with
        // 100.
        valueListener = { editable: Editable ->
            val parsed: Int? = editable.toString().toIntOrNull()
            val constrained: Int? = constrain(parsed)
            val final: Int? = constrained

            field.set(final)

            // update the view if constraints altered the value
            if (parsed != final) {
                // Clearing and appending each fire afterTextChanged again, so this listener
                // re-runs on the emptied text and then on the rewritten text, storing again and
                // calling onUpdate again.
                editable.clear()
                editable.append(final.toString())
            }

            onUpdate()
            logDebug("setting ${field.name} to $final")
        }
    }

    fun bindToFloat(field: KMutableProperty0<Float?>, onUpdate: () -> Unit = {}) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        valueListener = { editable ->
            val parsed: Float? = editable.toString().toFloatOrNull()
            val constrained: Float? = constrain(parsed)
            val rounded: Float? =
                if (places != null && constrained != null) {
                    // places is a mutable property, so it cannot be smart-cast and is re-read with
                    // !! after the null check.
                    constrained.roundToPlace(places!!)
                } else {
                    constrained
                }
            val final: Float? = rounded

            field.set(final)

            // update the view if constraints altered the value
            if (parsed != final) {
                // Also fires when rounding alone changes the value, so surplus typed decimals are
                // replaced while the user types.
                editable.clear()
                editable.append(final.toString())
            }
            onUpdate()

            logDebug("field: ${field.name} parsed: $parsed constrained: $constrained " +
                    "places: $places rounded: $rounded final: $final")
        }
    }

    fun bindToDouble(field: KMutableProperty0<Double?>, onUpdate: () -> Unit = {}) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        valueListener = { editable ->
            val parsed: Double? = editable.toString().toDoubleOrNull()
            val constrained: Double? = constrain(parsed)
            val rounded: Double? =
                if (places != null && constrained != null) {
                    constrained.roundToPlace(places!!)
                } else {
                    constrained
                }
            val final: Double? = rounded
            field.set(final)

            // update the view if constraints altered the value
            if (parsed != final) {
                // Text comes back from Double.toString, so 0.0001 is shown as 1.0E-4.
                editable.clear()
                editable.append(final.toString())
            }

            onUpdate()

            logDebug("field: ${field.name} parsed: $parsed constrained: $constrained " +
                    "places: $places rounded: $rounded final: $final")
        }
    }

    /**
     * The defaults are computed on each call from the current bounds, with the type's extremes
     * used when a bound is unset.
     */
    private fun constrain(number: Int?,
                          min: Int = this.min?.toInt() ?: Int.MIN_VALUE,
                          max: Int = this.max?.toInt() ?: Int.MAX_VALUE) =
        if (number == null) null else when {
            number < min -> min
            number > max -> max
            else -> number
        }

    /**
     * -Double.MAX_VALUE is the lowest Double; Double.MIN_VALUE is the smallest positive value and
     * would clamp every negative input up to it.
     */
    private fun constrain(number: Double?,
                          min: Double = this.min ?: -Double.MAX_VALUE,
                          max: Double = this.max ?: Double.MAX_VALUE) =
        if (number == null) null else when {
            number < min -> min
            number > max -> max
            else -> number
        }

    private fun constrain(number: Float?,
                          min: Float = this.min?.toFloat() ?: -Float.MAX_VALUE,
                          max: Float = this.max?.toFloat() ?: Float.MAX_VALUE) =
        if (number == null) null else when {
            number < min -> min
            number > max -> max
            else -> number
        }
}
