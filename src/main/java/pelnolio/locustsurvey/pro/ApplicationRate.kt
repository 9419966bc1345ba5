/*
 * Two rate units serialized as the single letters "G" and "L", each with a display string
 * resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class ApplicationRate(override val resourceId: Int) : Translatable {
    @SerializedName("G")
    G(R.string.ApplicationRate_G_ha),

    @SerializedName("L")
    L(R.string.ApplicationRate_L_ha)
}
