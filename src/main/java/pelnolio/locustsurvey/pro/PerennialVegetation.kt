/*
 * Perennial plant species a survey can record, listed alphabetically by scientific name. Unlike
 * the other choice enums here, it does not implement Translatable and has no resourceId, so
 * toTranslatedString cannot be applied and any label has to come from the constant or its
 * serialized name. Gson writes each constant as the exact species string in its annotation and
 * reads that same string back.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

enum class PerennialVegetation {
    /**
     * Constant names replace spaces and parentheses with underscores, e.g. "Acacia (Faidherbia)
     * albida" becomes Acacia_Faidherbia_albida; only the annotation keeps the spelling used in
     * JSON.
     */
    @SerializedName(value = "Acacia (Faidherbia) albida")
    Acacia_Faidherbia_albida,

    @SerializedName(value = "Acacia ehrenbergiana")
    Acacia_ehrenbergiana,

    @SerializedName(value = "Acacia senegal")
    Acacia_senegal,

    @SerializedName(value = "Acacia tortillis")
    Acacia_tortillis,

    @SerializedName(value = "Adenium obesum")
    Adenium_obesum,

    @SerializedName(value = "Aerva javanica")
    Aerva_javanica,

    @SerializedName(value = "Andropogon gayanus")
    Andropogon_gayanus,

    @SerializedName(value = "Aristida (Stipagrostis) pungens")
    Aristida_Stipagrostis_pungens,

    @SerializedName(value = "Balanites aegyptiaca")
    Balanites_aegyptiaca,

    @SerializedName(value = "Bauhinia rufescens")
    Bauhinia_rufescens,

    @SerializedName(value = "Boscia senegalensis")
    Boscia_senegalensis,

    @SerializedName(value = "Calligonum comosum")
    Calligonum_comosum,

    @SerializedName(value = "Calotropis procera")
    Calotropis_procera,

    @SerializedName(value = "Capparis decidua")
    Capparis_decidua,

    @SerializedName(value = "Capparis spinosa")
    Capparis_spinosa,

    @SerializedName(value = "Combretum glutinosum")
    Combretum_glutinosum,

    @SerializedName(value = "Combretum micrantum")
    Combretum_micrantum,

    @SerializedName(value = "Commiphora africana")
    Commiphora_africana,

    @SerializedName(value = "Cymbopogon schonenanthus")
    Cymbopogon_schonenanthus,

    @SerializedName(value = "Dalbergia melanoxylon")
    Dalbergia_melanoxylon,

    @SerializedName(value = "Euphorbia balsamifera")
    Euphorbia_balsamifera,

    @SerializedName(value = "Grewia bicolor")
    Grewia_bicolor,

    @SerializedName(value = "Grewia tenax")
    Grewia_tenax,

    @SerializedName(value = "Gymnosporia senegalensis")
    Gymnosporia_senegalensis,

    @SerializedName(value = "Indigofera oblongifolia")
    Indigofera_oblongifolia,

    /**
     * Both the JSON value and the constant name contain the accented ï; Gson matches strings
     * exactly, so input spelled with a plain i is not recognized.
     */
    @SerializedName(value = "Iphaena thebaïca")
    Iphaena_thebaïca,

    @SerializedName(value = "Lasiurus hirsutus")
    Lasiurus_hirsutus,

    @SerializedName(value = "Leptadenia pyrotechnica")
    Leptadenia_pyrotechnica,

    @SerializedName(value = "Maerua crassifolia")
    Maerua_crassifolia,

    @SerializedName(value = "Nucularia perrinii")
    Nucularia_perrinii,

    @SerializedName(value = "Panicum turgidum")
    Panicum_turgidum,

    @SerializedName(value = "Pergularia tomentosa")
    Pergularia_tomentosa,

    @SerializedName(value = "Phoenix dactylifera")
    Phoenix_dactylifera,

    @SerializedName(value = "Prosopis juliflora")
    Prosopis_juliflora,

    @SerializedName(value = "Ricinus communis")
    Ricinus_communis,

    @SerializedName(value = "Salsola imbricata")
    Salsola_imbricata,

    @SerializedName(value = "Salvadora persica")
    Salvadora_persica,

    @SerializedName(value = "Sclerocarya birrea")
    Sclerocarya_birrea,

    @SerializedName(value = "Tamarindus indica")
    Tamarindus_indica,

    @SerializedName(value = "Tamarix aphylla")
    Tamarix_aphylla,

    @SerializedName(value = "Tamarix senegalensis")
    Tamarix_senegalensis,

    /**
     * Gson turns a value matching none of these annotations into null rather than an error, so
     * readers of the field must allow for a missing species.
     */
    @SerializedName(value = "Ziziphus mauritiana")
    Ziziphus_mauritiana
}
