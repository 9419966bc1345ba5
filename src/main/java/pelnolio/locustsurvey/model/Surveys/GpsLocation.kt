/*
 * Holds a GPS fix (latitude, longitude, accuracy, altitude) with Gson field names, and can be
 * built from an Android Location. toString gives a short coordinate pair for display.
 */
package pelnolio.locustsurvey.model.Surveys

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

data class GpsLocation(
        @SerializedName("lat") var lat: Double,
        @SerializedName("lng") var lng: Double,
        @SerializedName("acc") var acc: Float,
        @SerializedName("alt") var alt: Double
) {

    override fun toString(): String {
        // BigDecimal(lat) takes the double's exact binary value, and setScale(4, HALF_EVEN) rounds
        // it to four places, so lat 12.34567 with lng 77.59459 prints "(12.3457, 77.5946)".
        val truncatedLat = BigDecimal(lat).setScale(4, RoundingMode.HALF_EVEN)
        val truncatedLon = BigDecimal(lng).setScale(4, RoundingMode.HALF_EVEN)
        return "($truncatedLat, $truncatedLon)"
    }

    companion object {
        /**
         * A null Location gives null, so callers get no GpsLocation when there is no fix.
         */
        fun from(location: Location?): GpsLocation? = if (location != null) {
            GpsLocation(
                    location.latitude,
                    location.longitude,
                    location.accuracy,
                    location.altitude
            )
        } else null
    }
}
