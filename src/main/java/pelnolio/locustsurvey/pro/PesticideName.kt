/*
 * Pesticide products a control record can name, in alphabetical order, with "Other" last. Each
 * constant's annotation holds the text written to and read from JSON, and resourceId holds its
 * display label.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName
import pelnolio.locustsurvey.R

enum class PesticideName(override val resourceId: Int) : Translatable {
    @SerializedName(value = "Bendiocarb")
    Bendiocarb(resourceId = R.string.PesticideName_Bendiocarb),

    @SerializedName(value = "Chlorpyrifos")
    Chlorpyrifos(resourceId = R.string.PesticideName_Chlorpyrifos),

    @SerializedName(value = "Deltamethrin")
    Deltamethrin(resourceId = R.string.PesticideName_Deltamethrin),

    @SerializedName(value = "Diflubenzuron")
    Diflubenzuron(resourceId = R.string.PesticideName_Diflubenzuron),

    @SerializedName(value = "Fenitrothion")
    Fenitrothion(resourceId = R.string.PesticideName_Fenitrothion),

    @SerializedName(value = "Fipronil")
    Fipronil(resourceId = R.string.PesticideName_Fipronil),

    @SerializedName(value = "Lambdacyhalothrin")
    Lambdacyhalothrin(resourceId = R.string.PesticideName_Lambdacyhalothrin),

    @SerializedName(value = "Malathion")
    Malathion(resourceId = R.string.PesticideName_Malathion),

    /**
     * The constant and its resource are spelled Metahizium while the JSON value is "Metarhizium";
     * Gson goes by the annotation, so only name() shows the shorter spelling.
     */
    @SerializedName(value = "Metarhizium")
    Metahizium(resourceId = R.string.PesticideName_Metahizium),

    @SerializedName(value = "Teflubenzuron")
    Teflubenzuron(resourceId = R.string.PesticideName_Teflubenzuron),

    @SerializedName(value = "Triflurnuron")
    Triflurnuron(resourceId = R.string.PesticideName_Triflurnuron),

    @SerializedName(value = "Other")
    Other(resourceId = R.string.PesticideName_Other)
}
