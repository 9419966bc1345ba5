/*
 * Protective equipment items; a collection of them can be rendered with toTranslatedString as
 * comma-separated labels, and Gson stores each under its annotated name, identical to the constant
 * name.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class ProtectiveClothes(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Goggles")
    Goggles(resourceId = R.string.ProtectiveClothes_Goggles),

    @SerializedName(value = "Mask")
    Mask(resourceId = R.string.ProtectiveClothes_Mask),

    @SerializedName(value = "Overalls")
    Overalls(resourceId = R.string.ProtectiveClothes_Overalls),

    @SerializedName(value = "Boots")
    Boots(resourceId = R.string.ProtectiveClothes_Boots),

    @SerializedName(value = "Gloves")
    Gloves(resourceId = R.string.ProtectiveClothes_Gloves)
}
