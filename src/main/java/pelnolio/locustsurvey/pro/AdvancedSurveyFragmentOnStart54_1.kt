/*
 * Callback that records a picked date-time as the survey's last rain and then refreshes the
 * fragment's last-rain text.
 */
package pelnolio.locustsurvey.pro

import java.time.ZonedDateTime

private class AdvancedSurveyFragmentOnStart54_1(private val fragment: AdvancedSurveyFragment) : (ZonedDateTime) -> Unit
{
    override fun invoke(dateTime: ZonedDateTime)
    {
        // The date is stored before updateLastRainText is called, so the refresh runs after the
        // survey has changed.
        fragment.vm.survey.lastRain = dateTime
        fragment.updateLastRainText()
    }
}
