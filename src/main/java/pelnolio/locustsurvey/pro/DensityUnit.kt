/*
 * Units a density count refers to. The JSON values are short codes such as "tuft", "m2" and
 * "site", so for every constant name() differs from the stored text.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class DensityUnit(override val resourceId: Int) : Translatable {
    @SerializedName(value = "tuft")
    Tuft(resourceId = R.string.DensityUnit_Tuft),

    @SerializedName(value = "m2")
    MetersSquared(resourceId = R.string.DensityUnit_MetersSquared),

    @SerializedName(value = "site")
    Site(resourceId = R.string.DensityUnit_Site)
}
