/*
 * Whether pesticide was applied over the whole area or as barriers; Gson stores "Full cover" or
 * "Barrier", keeping the space in the first.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class PesticideApplicationType(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Full cover")
    FullCover(resourceId = R.string.PesticideApplicationType_FullCover),

    @SerializedName(value = "Barrier")
    Barrier(resourceId = R.string.PesticideApplicationType_Barrier)
}
