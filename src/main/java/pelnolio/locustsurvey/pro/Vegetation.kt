/*
 * Turns a vegetation constant into display text. It reads the constant's @SerializedName value by
 * reflection; if there is none, or reflection throws, it uses the name with each underscore
 * replaced by a space, so A_B becomes "A B".
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

fun getDisplayString(veg: AnnualVegetation): String = try {
    AnnualVegetation::class.java.getField(veg.name).getAnnotation(SerializedName::class.java)?.value ?: veg.name.replace("_", " ")
} catch (e: Exception) {
    veg.name.replace("_", " ")
}

fun getDisplayString(veg: PerennialVegetation): String = try {
    PerennialVegetation::class.java.getField(veg.name).getAnnotation(SerializedName::class.java)?.value ?: veg.name.replace("_", " ")
} catch (e: Exception) {
    veg.name.replace("_", " ")
}
