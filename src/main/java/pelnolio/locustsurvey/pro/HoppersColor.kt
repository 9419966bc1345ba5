/*
 * Colour patterns recorded for hoppers, each with a localized label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class HoppersColor(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Green")
    Green(resourceId = R.string.HoppersColor_Green),

    /**
     * JSON values use a slash, e.g. "Green/Yellow", where constant names use an underscore, since
     * a slash cannot appear in a Kotlin identifier; Gson converts between them through the
     * annotation.
     */
    @SerializedName(value = "Green/Yellow")
    Green_Yellow(resourceId = R.string.HoppersColor_Green_Yellow),

    @SerializedName(value = "Green/Black")
    Green_Black(resourceId = R.string.HoppersColor_Green_Black),

    @SerializedName(value = "Yellow/Black")
    Yellow_Black(resourceId = R.string.HoppersColor_Yellow_Black),

    @SerializedName(value = "Black")
    Black(resourceId = R.string.HoppersColor_Black)
}
