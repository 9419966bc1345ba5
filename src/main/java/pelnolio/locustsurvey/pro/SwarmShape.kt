/*
 * Two swarm forms; Gson stores "Cumuliform" or "Stratiform", and resourceId supplies each form's
 * translated name.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class SwarmShape(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Cumuliform")
    Cumuliform(resourceId = R.string.SwarmShape_Cumuliform),

    @SerializedName(value = "Stratiform")
    Stratiform(resourceId = R.string.SwarmShape_Stratiform)
}
