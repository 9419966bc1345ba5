/*
 * Prompts the user to turn on automatic date and time when either the automatic time or the
 * automatic time zone global setting is off. showPromptIfNecessary shows the prompt only when the
 * last stored prompt time is more than an hour old or missing. Showing the prompt stores the
 * current time, which restarts that hour, and its OK button opens the system date settings.
 */
package pelnolio.locustsurvey.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.sharedpreference.UserPreferences

/**
 * Checks whether network time is enabled by the user and shows a prompt if not.
 */
class TimeSettingsChecker(
    val context: Context,
    val preferences: UserPreferences,
    val dateTime: LocalDateTime
) {

    fun showPromptIfNecessary() {
        if (!doesUserHaveNetworkTimeEnabled() && hasNetworkTimePromptTimeoutElapsed(
                preferences,
                dateTime
            )
        ) showNetworkTimePrompt()
    }

    /**
     * Missing settings read as 0, so both AUTO_TIME and AUTO_TIME_ZONE must be exactly 1 for this
     * to be true.
     */
    fun doesUserHaveNetworkTimeEnabled() = Settings.Global.getInt(
        context.contentResolver,
        Settings.Global.AUTO_TIME,
        0
    ) == 1 &&
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AUTO_TIME_ZONE,
                0
            ) == 1

    fun getIntentForClockSettings() = Intent("android.settings.DATE_SETTINGS")

    fun showNetworkTimePrompt() {
        // The time is stored before the finishing check, so a closing activity still restarts the
        // one-hour wait.
        preferences.setLastNetworkTimeCheck(LocalDateTime.now().toString())
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(context.getString(R.string.network_time_prompt))
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                context.startActivity(getIntentForClockSettings())
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            .create()
        // A finishing activity gets no dialog.
        if (context is Activity && context.isFinishing) return
        dialog.show()
    }

    /**
     * No stored check gives true. Otherwise the stored time must be strictly more than one hour
     * before the constructor's dateTime, e.g. a check at 10:00 yields true only after 11:00.
     */
    fun hasNetworkTimePromptTimeoutElapsed(
        preferences: UserPreferences, currentDateTime: LocalDateTime
    ): Boolean = preferences.getLastNetworkTimeCheck()?.let {
        LocalDateTime.parse(it).plus(1, ChronoUnit.HOURS).isBefore(currentDateTime)
    } ?: true
}
