/*
 * Behaviours a hopper band can be recorded as showing, each with a string resource for its
 * displayed label. Gson maps constants to the annotated words, which equal the constant names
 * here, and turns an unrecognized word into null.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class HopperActivity(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Hatching")
    Hatching(resourceId = R.string.HopperActivity_Hatching),

    @SerializedName(value = "Marching")
    Marching(resourceId = R.string.HopperActivity_Marching),

    @SerializedName(value = "Feeding")
    Feeding(resourceId = R.string.HopperActivity_Feeding),

    @SerializedName(value = "Roosting")
    Roosting(resourceId = R.string.HopperActivity_Roosting),

    @SerializedName(value = "Moulting")
    Moulting(resourceId = R.string.HopperActivity_Moulting);
}
