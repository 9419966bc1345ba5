/*
 * Band colours, each with JSON text and a display string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class BandsColor(override val resourceId: Int) : Translatable {
    @SerializedName("Black")
    Black(R.string.BandsColor_Black),

    /**
     * JSON reads "Yellow/Black" despite the constant name's order.
     */
    @SerializedName("Yellow/Black")
    Black_Yellow(R.string.BandsColor_Black_Yellow),

    @SerializedName("Green")
    Green(R.string.BandsColor_Green)
}
