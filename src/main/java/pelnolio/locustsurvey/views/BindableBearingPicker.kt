/*
 * Compound view of eight bearing buttons bound two ways to a nullable Bearing property.
 * bindEnumField stores a label function and a selection test that reads the property, then calls
 * refresh. refresh restyles each button and makes its click write the property and refresh again.
 * Until bindEnumField runs, the buttons show empty labels and none looks selected.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import kotlin.reflect.KMutableProperty0

import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.databinding.ViewBearingBinding
import pelnolio.locustsurvey.pro.Bearing

class BindableBearingPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var selected: (Bearing) -> Boolean = { false }
    var getDisplayString: (Bearing, Context) -> String = { _, _ -> "" }
    /**
     * Inflated and attached to this layout during construction, so the buttons exist before any
     * bind call.
     */
    val binding: ViewBearingBinding = ViewBearingBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindEnumField(
        field: KMutableProperty0<Bearing?>,
        getDisplayString: (Bearing, Context) -> String = { data, _ -> data.translate(context) }
    ) {
        this.getDisplayString = getDisplayString
        // The property is read each time this runs, so the highlight follows the property's
        // current value.
        selected = { it == field.get() }
        refresh(field)
    }

    private fun refreshBindButtonToValue(
        bearingPicker: BindableBearingPicker,
        field: KMutableProperty0<Bearing?>,
        button: Button,
        value: Bearing
    ) {
        val doesValueMatch = bearingPicker.selected(value)
        val buttonText = bearingPicker.getDisplayString(value, bearingPicker.context)
        button.text = buttonText
        button.background.setTint(
            bearingPicker.resources.getColor(
                if (doesValueMatch) R.color.button_selected else R.color.button_unselected
            )
        )
        button.setTextColor(
            if (doesValueMatch) Color.WHITE else Color.BLACK
        )
        button.setOnClickListener {
            field.set(value)
            // All buttons are refreshed, not just this one, so the previously highlighted button
            // goes back to unselected.
            bearingPicker.refresh(field)
        }
    }


    /**
     * Also reassigns the click listeners; call it after the property changes elsewhere so the
     * highlights match. The generically named buttons carry East through SouthEast.
     */
    fun refresh(field: KMutableProperty0<Bearing?>) {
        refreshBindButtonToValue(this, field, binding.northwest, Bearing.NorthWest)
        refreshBindButtonToValue(this, field, binding.north, Bearing.North)
        refreshBindButtonToValue(this, field, binding.northeast, Bearing.NorthEast)
        refreshBindButtonToValue(this, field, binding.west, Bearing.West)
        refreshBindButtonToValue(this, field, binding.button5, Bearing.East)
        refreshBindButtonToValue(this, field, binding.button6, Bearing.SouthWest)
        refreshBindButtonToValue(this, field, binding.button7, Bearing.South)
        refreshBindButtonToValue(this, field, binding.button8, Bearing.SouthEast)
    }
}
