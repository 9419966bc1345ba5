/*
 * Lists the stages of vegetation condition. Gson reads and writes each one under its annotated
 * text, and each is labelled on screen from its string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

import pelnolio.locustsurvey.R

enum class VegetationState(override val resourceId: Int) : Translatable {
    @SerializedName("Greening") Greening(R.string.VegetationState_Greening),
    /**
     * The serialized form "Re-greening" has a hyphen that the constant name lacks.
     */
    @SerializedName("Re-greening") ReGreening(R.string.VegetationState_ReGreening),
    @SerializedName("Green") Green(R.string.VegetationState_Green),
    @SerializedName("Drying") Drying(R.string.VegetationState_Drying),
    @SerializedName("Dry") Dry(R.string.VegetationState_Dry)
}
