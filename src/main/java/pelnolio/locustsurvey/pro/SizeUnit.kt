/*
 * Area units for an infested region. Constant names are lower-camel while JSON carries the
 * abbreviations "m2", "km2" and "ha"; "m2" is also a DensityUnit value, but each enum parses it
 * separately.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class SizeUnit(override val resourceId: Int) : Translatable {
    @SerializedName(value = "m2")
    metersSquared(resourceId = R.string.SizeUnit_metersSquared),

    @SerializedName(value = "km2")
    kilometersSquared(resourceId = R.string.SizeUnit_kilometersSquared),

    @SerializedName(value = "ha")
    hectares(resourceId = R.string.SizeUnit_hectares)
}
