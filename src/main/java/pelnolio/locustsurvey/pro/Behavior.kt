/*
 * Three grouping behaviours, each serialized under its own name and labelled through a
 * Translatable string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Behavior (override val resourceId: Int) : Translatable {
    @SerializedName("Isolated")
    Isolated(R.string.Behavior_Isolated),

    @SerializedName("Scattered")
    Scattered(R.string.Behavior_Scattered),

    @SerializedName("Groups")
    Groups(R.string.Behavior_Groups)
}
