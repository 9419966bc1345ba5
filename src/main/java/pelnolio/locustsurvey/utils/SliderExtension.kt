/*
 * Chainable helpers for Material sliders: each range setter either applies bounds and step or
 * disables the control, and the formatter helpers attach value-label text.
 */
package pelnolio.locustsurvey.utils

import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * Null or equal bounds disable the slider and keep its old range. Otherwise the current value is
 * clamped first, e.g. 150 with bounds 0 to 100 becomes 100, and then the bounds and step are set.
 */
fun Slider.setMinMaxStep(from: Int?, to: Int?, step: Int = 1): Slider {
    if (from != null && to != null && from != to) {
        isEnabled = true
        if (value < from) value = from.toFloat()
        if (value > to) value = to.toFloat()
        valueFrom = from.toFloat()
        valueTo = if (from == to) {
            to + 1.toFloat()
        } else {
            to.toFloat()
        }
        stepSize = step.toFloat()
    } else {
        isEnabled = false
    }
    return this
}

/**
 * Float counterpart with the same disable-or-clamp rules.
 */
fun Slider.setMinMaxStep(from: Float?, to: Float?, step: Float = 1F): Slider {

    if (from != null && to != null && from != to) {
        isEnabled = true
        if (value < from) value = from
        if (value > to) value = to
        valueFrom = from
        valueTo = if (from == to) to + 1 else to
        stepSize = step
    } else {
        isEnabled = false
    }
    return this
}

fun Slider.setMinMaxToPercentage(): Slider = setMinMaxStep(0, 100, 1)

/**
 * Unlike the Slider versions, thumb values are not clamped into the new bounds.
 */
fun RangeSlider.setMinMaxStep(from: Int?, to: Int?, step: Int = 1): RangeSlider {
    if (from != null && to != null && from != to) {
        isEnabled = true
        valueFrom = from.toFloat()
        valueTo = to.toFloat()
        stepSize = step.toFloat()
    } else {
        isEnabled = false
    }
    return this
}

fun RangeSlider.setMinMaxStep(from: Float?, to: Float?, step: Float = 1F): RangeSlider {
    if (from != null && to != null && from != to) {
        isEnabled = true
        valueFrom = from
        valueTo = to
        stepSize = step
    } else {
        isEnabled = false
    }
    return this
}

fun RangeSlider.setMinMaxToPercentage(): RangeSlider = setMinMaxStep(0, 100, 1)

/**
 * True only for exactly two thumbs at different positions, e.g. [20, 80] gives true and [50, 50]
 * gives false.
 */
fun RangeSlider.hasNonzeroRange(): Boolean = if (values.size != 2) {
    false
} else {
    values[0] != values[1]
}

fun Slider.withHoursMinutesLabelFormatter(): Slider {
    setLabelFormatter(HoursMinutesLabelFormatter())
    return this
}

fun Slider.withPercentFormatter(): Slider {
    setLabelFormatter(PercentFormatter())
    return this
}

fun Slider.withDegreesCelsiusFormatter(): Slider {
    // The Float text is used as is, e.g. 25 shows as 25.0°c.
    setLabelFormatter(LabelFormatter { value -> "${value}\u00b0c" })
    return this
}
