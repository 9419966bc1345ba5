/*
 * Lists the two volume units, serialized as "G" and "L" and labelled from string resources.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

import pelnolio.locustsurvey.R

enum class VolumeUnit(override val resourceId: Int) : Translatable {
    @SerializedName("G") G(R.string.VolumeUnit_G),
    @SerializedName("L") L(R.string.VolumeUnit_L)
}
