/*
 * Pesticide formulation types; constant names and JSON values coincide, and resourceId supplies
 * the translated label for display.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Formulation(override val resourceId: Int) : Translatable {
    @SerializedName(value = "EC")
    EC(resourceId = R.string.Formulation_EC),

    @SerializedName(value = "ULV")
    ULV(resourceId = R.string.Formulation_ULV)
}
