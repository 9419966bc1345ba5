/*
 * Ways a control operation was carried out, each tied to a string resource for display. Gson
 * serializes each constant as its annotated value, which here matches the constant name.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class ControlMethod(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Handheld")
    Handheld(resourceId = R.string.ControlMethod_Handheld),

    @SerializedName(value = "Backpack")
    Backpack(resourceId = R.string.ControlMethod_Backpack),

    @SerializedName(value = "Vehicle")
    Vehicle(resourceId = R.string.ControlMethod_Vehicle),

    @SerializedName(value = "Air")
    Air(resourceId = R.string.ControlMethod_Air)
}
