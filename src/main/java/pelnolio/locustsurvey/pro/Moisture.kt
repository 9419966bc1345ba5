/*
 * Two-state moisture reading; Gson stores "Dry" or "Wet" and resourceId names each state's
 * localized label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Moisture(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Dry")
    Dry(resourceId = R.string.Moisture_Dry),
    @SerializedName(value = "Wet")
    Wet(resourceId = R.string.Moisture_Wet)
}
