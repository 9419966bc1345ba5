/*
 * Lists the topography types a survey can record. Gson reads and writes each constant by its
 * @SerializedName text. Translatable supplies the label shown to the user from each constant's
 * string resource.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

import pelnolio.locustsurvey.R

enum class Topography(override val resourceId: Int) : Translatable {
    @SerializedName("Wadi") Wadi(R.string.Topography_Wadi),
    @SerializedName("Plain") Plain(R.string.Topography_Plain),
    @SerializedName("Plateau") Plateau(R.string.Topography_Plateau),
    @SerializedName("Hills") Hills(R.string.Topography_Hills),
    @SerializedName("Dunes") Dunes(R.string.Topography_Dunes),
    @SerializedName("Interdunes") Interdunes(R.string.Topography_Interdunes),
    @SerializedName("Crops") Crops(R.string.Topography_Crops),
    @SerializedName("Pasture") Pasture(R.string.Topography_Pasture),
    @SerializedName("Oasis") Oasis(R.string.Topography_Oasis),
    @SerializedName("Reg") Reg(R.string.Topography_Reg),
    /**
     * The serialized text "Salt flat" differs from the constant name SaltFlat, so name() and the
     * JSON value do not match here.
     */
    @SerializedName("Salt flat") SaltFlat(R.string.Topography_SaltFlat),
    @SerializedName("Depression") Depression(R.string.Topography_Depression),
    @SerializedName("Well") Well(R.string.Topography_Well),
    @SerializedName("Beach") Beach(R.string.Topography_Beach),
    @SerializedName("Town") Town(R.string.Topography_Town)
}
