/*
 * Lists adult colour values. Each constant's SerializedName is the string Gson reads and writes,
 * so "Yellow wings" maps to YellowWings. Its resourceId names the string resource required by
 * Translatable.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

import pelnolio.locustsurvey.R

enum class AdultsColor(override val resourceId: Int) : Translatable {

    @SerializedName("Gray")
    Gray(R.string.AdultsColor_Gray),
    @SerializedName("Brown")
    Brown(R.string.AdultsColor_Brown),
    @SerializedName("Yellow wings")
    YellowWings(R.string.AdultsColor_YellowWings),
    @SerializedName("Pink")
    Pink(R.string.AdultsColor_Pink),
    @SerializedName("Yellow")
    Yellow(R.string.AdultsColor_Yellow),

}
