/*
 * Infestation density categories, declared from low to dense; Gson maps each to its annotated
 * string and resourceId gives the localized label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Density(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Low")
    Low(resourceId = R.string.Density_Low),

    @SerializedName(value = "Medium")
    Medium(resourceId = R.string.Density_Medium),

    @SerializedName(value = "Dense")
    Dense(resourceId = R.string.Density_Dense)
}
