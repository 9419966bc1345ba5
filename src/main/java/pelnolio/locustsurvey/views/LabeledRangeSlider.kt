/*
 * Wraps a range slider, a clear button and two text labels in one view, and links the slider's two
 * thumbs to a pair of nullable min/max properties. The setMinMaxStep overloads set the bounds and,
 * when needed, place two thumbs at the ends, so call one of them before the user can drag. A
 * bindTo method then writes values dragged by the user into the properties, and clearing sets them
 * back to null. The shared formatter renders both the slider's own labels and the text labels,
 * with "--" shown for a null value.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import pelnolio.locustsurvey.databinding.LabeledRangeSliderBinding
import pelnolio.locustsurvey.utils.DegreesCelsiusFormatter
import pelnolio.locustsurvey.utils.HoursMinutesLabelFormatter
import pelnolio.locustsurvey.utils.PercentFormatter
import pelnolio.locustsurvey.utils.setMinMaxStep
import kotlin.reflect.KMutableProperty0

class LabeledRangeSlider: FrameLayout {
	val binding: LabeledRangeSliderBinding
	/**
	 * Read each time the labels are refreshed, so a formatter set after binding only shows once
	 * the next refresh runs.
	 */
	var formatter: LabelFormatter = LabelFormatter { it.toString() }

	constructor(context: Context) : super(context) {
		// Each constructor inflates the same layout attached to this view, so binding is always
		// set before any other method runs.
		binding = LabeledRangeSliderBinding.inflate(LayoutInflater.from(context), this, true)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		binding = LabeledRangeSliderBinding.inflate(LayoutInflater.from(context), this, true)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context, attrs, defStyleAttr
	) {
		binding = LabeledRangeSliderBinding.inflate(LayoutInflater.from(context), this, true)
	}

	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes) {
		binding = LabeledRangeSliderBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/**
	 * Passes the enabled state on to the slider and the clear button, so neither can change the
	 * bound values while this view is disabled.
	 */
	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		binding.slider.isEnabled = enabled
		binding.clear.isEnabled = enabled
	}

	fun setMinMaxStep(from: Float?, to: Float?, step: Float = 1f): LabeledRangeSlider {
		binding.slider.setMinMaxStep(from, to, step)

		// Seeds the thumbs only when both bounds are known and the slider does not already hold
		// two values, so thumbs placed earlier are kept; the change listeners later read values[0]
		// and values[1].
		if (from != null && to != null && binding.slider.values.size != 2) {
			binding.slider.values = listOf(from, to)
		}
		return this
	}

	fun setMinMaxStep(from: Int?, to: Int?, step: Int = 1): LabeledRangeSlider {
		binding.slider.setMinMaxStep(from, to, step)

		if (from != null && to != null && binding.slider.values.size != 2) {
			binding.slider.values = listOf(from.toFloat(), to.toFloat())
		}
		return this
	}

	fun setMinMaxToPercentage(): LabeledRangeSlider {
		return this.setMinMaxStep(0, 100, 1)
	}

	/**
	 * Each with…Formatter method sets both the shared field and the slider's formatter, so the
	 * text labels and the slider's own labels render values the same way.
	 */
	fun withDegreesCelsiusFormatter(): LabeledRangeSlider {
		formatter = DegreesCelsiusFormatter()
		binding.slider.setLabelFormatter(formatter)
		return this
	}

	fun withPercentFormatter(): LabeledRangeSlider {
		formatter = PercentFormatter()
		binding.slider.setLabelFormatter(formatter)
		return this
	}

	fun withHoursMinutesLabelFormatter(): LabeledRangeSlider {
		formatter = HoursMinutesLabelFormatter()
		binding.slider.setLabelFormatter(formatter)
		return this
	}


	private fun updateFloatLabel(min: KMutableProperty0<Float?>, c: LabeledRangeSlider, max: KMutableProperty0<Float?>) {
		c.binding.labelMin.text = min.get()?.let { c.formatter.getFormattedValue(it) } ?: "--"
		c.binding.labelMax.text = max.get()?.let { c.formatter.getFormattedValue(it) } ?: "--"
	}

	@Suppress("unused")
	fun bindToFloat(min: KMutableProperty0<Float?>,
							  max: KMutableProperty0<Float?>,
							  onUpdate: (Float?, Float?) -> Unit = { _, _ -> }
	) {
		updateFloatLabel(min = min, c = this, max = max)

		// Assigning a click listener replaces any earlier one, but each bind call adds one more
		// change listener.
		binding.clear.setOnClickListener {
			binding.slider.values = listOf(binding.slider.valueFrom, binding.slider.valueTo)
			min.set(null)
			max.set(null)
			updateFloatLabel(min = min, c = this, max = max)
			onUpdate(null, null)
		}

		binding.slider.addOnChangeListener { slider, _, fromUser ->
			if (fromUser) {
				min.set(slider.values[0])
				max.set(slider.values[1])
				updateFloatLabel(min = min, c = this, max = max)
			}
			// Runs on every change, including changes not made by the user; it then reports the
			// current property values without changing them.
			onUpdate(min.get(), max.get())
		}
	}

	private fun updateIntLabel(min: KMutableProperty0<Int?>, c: LabeledRangeSlider, max: KMutableProperty0<Int?>) {
		c.binding.labelMin.text = min.get()?.let { c.formatter.getFormattedValue(it.toFloat()) } ?: "--"
		c.binding.labelMax.text = max.get()?.let { c.formatter.getFormattedValue(it.toFloat()) } ?: "--"
	}

	fun bindToInt(
		min: KMutableProperty0<Int?>,
		max: KMutableProperty0<Int?>,
		onUpdate: (Int?, Int?) -> Unit = { _, _ -> }
	) {
		updateIntLabel(min = min, c = this, max = max)

		binding.clear.setOnClickListener {
			binding.slider.values = listOf(binding.slider.valueFrom, binding.slider.valueTo)
			min.set(null)
			max.set(null)
			updateIntLabel(min = min, c = this, max = max)
			onUpdate(null, null)
		}

		binding.slider.addOnChangeListener { slider, _, fromUser ->
			if (fromUser) {
				// toInt drops the fraction, so 3.7 becomes 3; with an integer step the thumbs
				// already sit on whole numbers.
				min.set(slider.values[0].toInt())
				max.set(slider.values[1].toInt())
				updateIntLabel(min = min, c = this, max = max)
			}
			onUpdate(min.get(), max.get())
		}
	}
}
