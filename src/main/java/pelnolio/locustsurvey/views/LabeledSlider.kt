/*
 * A FrameLayout that inflates a slider, a clear button and a label, and ties the slider to a
 * nullable Float or Int property held elsewhere. Range and formatter setters return this view, so
 * calls can be chained. On each slider change, binding writes the value into the property, redraws
 * the label through the shared formatter and then runs a callback. Clear resets the slider to its
 * minimum, nulls the property and shows "--". Choose the formatter before binding, because binding
 * draws the label at once.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.slider.LabelFormatter
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.databinding.LabeledSliderBinding
import pelnolio.locustsurvey.utils.DegreesCelsiusFormatter
import pelnolio.locustsurvey.utils.HoursMinutesLabelFormatter
import pelnolio.locustsurvey.utils.PercentFormatter
import pelnolio.locustsurvey.utils.setMinMaxStep

class LabeledSlider : FrameLayout {
  /**
   * Inflated as a property initializer and attached to this view, so every constructor gets the
   * children.
   */
  val binding: LabeledSliderBinding = LabeledSliderBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Default label prints the raw float, so 25 shows as "25.0".
   */
  var formatter: LabelFormatter = LabelFormatter { value -> value.toString() }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes)

  fun setMinMaxStep(from: Float?, to: Float?, step: Float = 1f): LabeledSlider {
    binding.slider.setMinMaxStep(from, to, step)
    return this
  }

  fun setMinMaxStep(from: Int?, to: Int?, step: Int = 1): LabeledSlider {
    binding.slider.setMinMaxStep(from, to, step)
    return this
  }

  fun setValue(value: Int) {
    binding.slider.value = value.toFloat()
  }

  /**
   * Passes the state to the slider and the clear button so the whole control locks together.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.slider.isEnabled = enabled
    binding.clear.isEnabled = enabled
  }

  fun setMinMaxToPercentage(): LabeledSlider = setMinMaxStep(0, 100, 1)

  fun withDegreesCelsiusFormatter() = apply {
    formatter = DegreesCelsiusFormatter()
    binding.slider.setLabelFormatter(formatter)
  }

  fun withPercentFormatter() = apply {
    formatter = PercentFormatter()
    binding.slider.setLabelFormatter(formatter)
  }

  fun withHoursMinutesLabelFormatter() = apply {
    formatter = HoursMinutesLabelFormatter()
    binding.slider.setLabelFormatter(formatter)
  }

  /**
   * A null property shows "--" instead of a formatted number.
   */
  private fun updateFloatLabel(field: KMutableProperty0<Float?>, slider: LabeledSlider) {
    slider.binding.label.text = field.get()?.let {
      slider.formatter.getFormattedValue(it)
    } ?: "--"
  }

  fun bindToFloat(property: KMutableProperty0<Float?>, onUpdate: () -> Unit = {}) {
    updateFloatLabel(property, this)

    // Clearing resets the slider and leaves the bound value unset
    binding.clear.setOnClickListener {
      // The slider is reset before the property is nulled, so if the reset fires the change
      // listener, the null still wins.
      binding.slider.value = binding.slider.valueFrom
      property.set(null)
      updateFloatLabel(property, this)
      onUpdate()
    }

    // Each bind call adds one more change listener, while the clear listener is replaced.
    binding.slider.addOnChangeListener { _, value, _ ->
      property.set(value)
      updateFloatLabel(property, this)
      onUpdate()
    }
  }

  private fun updateIntLabel(field: KMutableProperty0<Int?>, slider: LabeledSlider) {
    slider.binding.label.text = field.get()?.let {
      slider.formatter.getFormattedValue(it.toFloat())
    } ?: "--"
  }

  fun bindToInt(property: KMutableProperty0<Int?>, onUpdate: () -> Unit = {}) {
    updateIntLabel(property, this)

    // Clearing resets the slider and leaves the bound value unset
    binding.clear.setOnClickListener {
      binding.slider.value = binding.slider.valueFrom
      property.set(null)
      updateIntLabel(property, this)
      onUpdate()
    }

    // toInt truncates, so 3.7 is stored as 3.
    binding.slider.addOnChangeListener { _, value, _ ->
      property.set(value.toInt())
      updateIntLabel(property, this)
      onUpdate()
    }
  }
}
