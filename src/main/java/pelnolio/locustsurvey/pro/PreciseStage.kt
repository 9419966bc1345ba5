/*
 * Exact development stages, declared from E through stages 1 to 5 to F, each with a localized
 * label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class PreciseStage(override val resourceId: Int) : Translatable {
    @SerializedName(value = "E")
    E(resourceId = R.string.PreciseStage_E),

    /**
     * Numeric JSON values are plain strings such as "1", mapped to constants stage1 through
     * stage5.
     */
    @SerializedName(value = "1")
    stage1(resourceId = R.string.PreciseStage_stage1),

    @SerializedName(value = "2")
    stage2(resourceId = R.string.PreciseStage_stage2),

    @SerializedName(value = "3")
    stage3(resourceId = R.string.PreciseStage_stage3),

    @SerializedName(value = "4")
    stage4(resourceId = R.string.PreciseStage_stage4),

    @SerializedName(value = "5")
    stage5(resourceId = R.string.PreciseStage_stage5),

    /**
     * Gson writes "F " with a trailing space and accepts either "F " or "F" when reading, through
     * the alternate list.
     */
    @SerializedName(value = "F ", alternate = ["F"])
    F(resourceId = R.string.PreciseStage_F)
}
