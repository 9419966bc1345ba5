/*
 * Weak, medium and strong scale with localized labels.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Strength(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Weak")
    Weak(resourceId = R.string.Strength_Weak),

    @SerializedName(value = "Medium")
    Medium(resourceId = R.string.Strength_Medium),

    /**
     * Gson reads and writes "Strong" for this constant, whose Kotlin name and resource key read
     * String, so code using name() sees "String".
     */
    @SerializedName(value = "Strong")
    String(resourceId = R.string.Strength_String)
}
