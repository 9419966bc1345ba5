/*
 * Concentration units; Gson writes and reads each as its annotated string, and resourceId names
 * its on-screen label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Concentration(override val resourceId: Int) : Translatable {
    @SerializedName(value = "g a.i./l")
    Gail(resourceId = R.string.Concentration_Gail),

    @SerializedName(value = "%")
    Percent(resourceId = R.string.Concentration_Percent)
}
