/*
 * Locust appearance phases; each constant pairs its JSON string with a display string resource
 * exposed through Translatable.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class Appearance (override val resourceId: Int) : Translatable {
    @SerializedName("Solitary")
    Solitary(R.string.Appearance_Solitary),

    @SerializedName("Transiens")
    Transiens(R.string.Appearance_Transiens),

    /**
     * The slash is kept in JSON but becomes an underscore in the constant name.
     */
    @SerializedName("T/Congregans")
    T_Congregans(R.string.Appearance_T_Congregans),

    @SerializedName("T/Dissocians")
    T_Dissocians(R.string.Appearance_T_Dissocians),

    @SerializedName("Gregarious")
    Gregarious(R.string.Appearance_Gregarious)
}
