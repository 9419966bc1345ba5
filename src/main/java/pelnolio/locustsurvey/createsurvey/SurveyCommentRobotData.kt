/*
 * Builds a text block of device diagnostics (app version, SDK level, brand, model, expected media
 * count and free space in MB) and separately gives the device clock time.
 */
package pelnolio.locustsurvey.createsurvey

import android.content.Context
import android.os.Build

import java.time.Instant

import pelnolio.locustsurvey.utils.FreeSpaceCalculator

class SurveyCommentRobotData {

    fun get(context: Context, mediaCount: Int): String {
        // The leading newline keeps the block on its own lines after any text it is joined to.
        return "\n" + """
            | App version:    865
            | OS version:     ${Build.VERSION.SDK_INT}
            | Manufacturer:   ${Build.BRAND}
            | model:          ${Build.MODEL}
            | expected media: $mediaCount
            | free space: ${FreeSpaceCalculator().getFreeSpaceInMb(context)}mb
        """.trimIndent()
    }

    fun getDeviceClockString(): String {
        // An Instant prints in ISO-8601 form in UTC, whatever the device's time zone.
        return Instant.now().toString()
    }
}
