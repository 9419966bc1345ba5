/*
 * Soil surface categories, each with a display label through resourceId. Gson stores the annotated
 * word, which matches the constant name, and maps any unrecognized word to null.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class SoilType(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Sand")
    Sand(resourceId = R.string.SoilType_Sand),

    @SerializedName(value = "Silt")
    Silt(resourceId = R.string.SoilType_Silt),

    @SerializedName(value = "Clay")
    Clay(resourceId = R.string.SoilType_Clay),

    @SerializedName(value = "Stone")
    Stone(resourceId = R.string.SoilType_Stone),

    @SerializedName(value = "Gravel")
    Gravel(resourceId = R.string.SoilType_Gravel),

    @SerializedName(value = "Rocks")
    Rocks(resourceId = R.string.SoilType_Rocks)
}
