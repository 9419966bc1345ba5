/*
 * Formats slider labels as the raw float plus a degrees suffix, e.g. 21.5 gives "21.5°c".
 */
package pelnolio.locustsurvey.utils

import com.google.android.material.slider.LabelFormatter

class DegreesCelsiusFormatter : LabelFormatter {

    override fun getFormattedValue(value: Float): String {
        return "$value°c"
    }
}
