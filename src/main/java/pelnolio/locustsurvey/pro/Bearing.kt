/*
 * Eight compass directions at 45-degree steps, each serialized as its short abbreviation and
 * labelled through a string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Bearing(override val resourceId: Int): Translatable {
    /**
     * JSON holds the abbreviation "N" rather than the full constant name.
     */
    @SerializedName("N")
    North(R.string.Bearing_North),

    @SerializedName("NE")
    NorthEast(R.string.Bearing_NorthEast),

    @SerializedName("E")
    East(R.string.Bearing_East),

    @SerializedName("SE")
    SouthEast(R.string.Bearing_SouthEast),

    @SerializedName("S")
    South(R.string.Bearing_South),

    @SerializedName("SW")
    SouthWest(R.string.Bearing_SouthWest),

    @SerializedName("W")
    West(R.string.Bearing_West),

    @SerializedName("NW")
    NorthWest(R.string.Bearing_NorthWest)
}
