/*
 * Swarm behaviours that can be recorded, each with a localized label; JSON values are the
 * annotated words.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class SwarmsActivity(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Settled")
    Settled(resourceId = R.string.SwarmsActivity_Settled),

    /**
     * JSON uses the hyphenated "Take-off", which a Kotlin identifier cannot hold, so the constant
     * is TakeOff.
     */
    @SerializedName(value = "Take-off")
    TakeOff(resourceId = R.string.SwarmsActivity_TakeOff),

    @SerializedName(value = "Milling")
    Milling(resourceId = R.string.SwarmsActivity_Milling),

    @SerializedName(value = "Flying")
    Flying(resourceId = R.string.SwarmsActivity_Flying)
}
