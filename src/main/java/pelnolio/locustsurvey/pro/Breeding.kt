/*
 * Two breeding activities, serialized under their own names, each supplying a display string
 * resource through Translatable.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Breeding (override val resourceId: Int) : Translatable {
    @SerializedName("Copulating")
    Copulating(R.string.Breeding_Copulating),

    @SerializedName("Laying")
    Laying(R.string.Breeding_Laying)
}
