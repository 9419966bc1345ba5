/*
 * Present/absent flag with localized labels.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Presence(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Present")
    Present(resourceId = R.string.Presence_Present),

    /**
     * Serialized as "Absent " with a trailing space; "Absent" without it is also accepted on
     * input.
     */
    @SerializedName(value = "Absent ", alternate = ["Absent"])
    Absent(resourceId = R.string.Presence_Absent)
}
