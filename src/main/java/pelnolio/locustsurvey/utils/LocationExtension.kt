/*
 * Helpers that judge a Location's age and pick the newest or the most accurate fix among the GPS,
 * network and passive entries of a RawLocationState; both pickers return null when no fix
 * qualifies.
 */
package pelnolio.locustsurvey.utils

import android.location.Location
import pelnolio.locustsurvey.location.RawLocationManager

fun Location.recent(): Boolean {
    return ageInMillis() < 30 * 1000
}

fun Location.ageInMillis(): Long {
    val locationAge = System.currentTimeMillis() - time
    // A fix time ahead of the device clock gives an age of zero, so such a fix counts as recent.
    return if (locationAge > 0) locationAge else 0
}

fun RawLocationManager.RawLocationState.mostRecent(): Location? {
    val locations = listOf(currentGps, currentNetwork, currentPassive)
        .map { it.location }
        .filterNotNull()

    return locations.maxByOrNull { it.time }
}

fun RawLocationManager.RawLocationState.mostAccurateWithinLastMinute(): Location? {
    val locations = listOf(currentGps, currentNetwork, currentPassive)
        .map { it.location }
        .filterNotNull()
        .filter { it.accuracy != 0f }
        .filter {
            val ageInMs = it.ageInMillis()
            ageInMs < 60 * 1000
        }

    // accuracy is a radius in meters, so the smallest value is the most accurate
    return locations.minByOrNull { it.accuracy }
}
