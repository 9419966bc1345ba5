/*
 * Three-level height scale; Gson reads and writes the annotated words, and each constant carries
 * the string resource used to show it.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Height(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Low")
    Low(resourceId = R.string.Height_Low),

    @SerializedName(value = "Medium")
    Medium(resourceId = R.string.Height_Medium),

    @SerializedName(value = "High")
    High(resourceId = R.string.Height_High)
}
