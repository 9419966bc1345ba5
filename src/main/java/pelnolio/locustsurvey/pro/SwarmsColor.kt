/*
 * Lists the swarm colours, each serialized by Gson under its annotated name and labelled on screen
 * through a string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

import pelnolio.locustsurvey.R

enum class SwarmsColor(override val resourceId: Int) : Translatable {
    @SerializedName("Pink") Pink(R.string.SwarmsColor_Pink),
    @SerializedName("Yellow") Yellow(R.string.SwarmsColor_Yellow)
}
