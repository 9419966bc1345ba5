package pelnolio.locustsurvey.utils

import com.google.android.material.slider.LabelFormatter

class PercentFormatter : LabelFormatter {

    override fun getFormattedValue(value: Float): String {
        // A whole value shows its decimal: 50f gives "50.0%".
        return "$value%"
    }
}
