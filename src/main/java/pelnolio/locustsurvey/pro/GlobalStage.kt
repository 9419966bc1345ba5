/*
 * Broad maturity stages, declared in the order immature, maturing, mature, so ordinal and values()
 * follow that sequence; Gson uses the annotated strings and resourceId gives the label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class GlobalStage(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Immature")
    Immature(resourceId = R.string.GlobalStage_Immature),

    @SerializedName(value = "Maturing")
    Maturing(resourceId = R.string.GlobalStage_Maturing),

    @SerializedName(value = "Mature")
    Mature(resourceId = R.string.GlobalStage_Mature)
}
