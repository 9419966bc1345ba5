/*
 * Formats a slider value, read as a count of minutes, as zero-padded hours and minutes.
 */
package pelnolio.locustsurvey.utils

import com.google.android.material.slider.LabelFormatter

class HoursMinutesLabelFormatter : LabelFormatter {

    override fun getFormattedValue(value: Float): String {
        // The fraction is dropped, so 135.7 gives "02:15"; hours are not capped, so 1500 gives
        // "25:00".
        val minutes = value.toInt()
        val hours = minutes / 60
        val minutesInCurrentHour = minutes % 60
        return String.format("%02d:%02d", hours, minutesInCurrentHour)
    }
}
