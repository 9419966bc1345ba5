/*
 * Five mutable Boolean flags, all starting false; as a data class, equality and copy cover all
 * five.
 */
package pelnolio.locustsurvey.pro

data class AdvancedSurveyUIModel(
    var hoppersPresent: Boolean = false,
    var hopperBandsPresent: Boolean = false,
    var adultsPresent: Boolean = false,
    var swarmPresent: Boolean = false,
    var controlUndertaken: Boolean = false
)
