/*
 * Rain intensity scale, declared lightest to heaviest so ordinal comparisons follow intensity;
 * Gson uses the annotated words and resourceId gives labels.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class RainAmount(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Light")
    Light(resourceId = R.string.RainAmount_Light),

    @SerializedName(value = "Moderate")
    Moderate(resourceId = R.string.RainAmount_Moderate),

    @SerializedName(value = "Heavy")
    Heavy(resourceId = R.string.RainAmount_Heavy)
}
