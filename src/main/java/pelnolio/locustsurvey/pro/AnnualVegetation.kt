/*
 * Lists annual plant species as enum constants, each bound by a Gson SerializedName to the exact
 * text used in JSON. Gson writes that string instead of the constant name and matches incoming
 * JSON values against it exactly, so spacing, punctuation and spelling inside the strings are part
 * of the stored format. Because the string, not the ordinal, is written, reordering constants
 * leaves JSON unchanged, while editing a string changes which stored values map here. Unlike the
 * neighbouring Translatable enums, these constants carry no string resource id.
 */
package pelnolio.locustsurvey.pro

import com.google.gson.annotations.SerializedName

enum class AnnualVegetation {
    @SerializedName("Aizoon canariensis")
    Aizoon_canariensis,

    @SerializedName("Alysicarpus ovalifolius")
    Alysicarpus_ovalifolius,

    @SerializedName("Alysicarpus vaginalis")
    Alysicarpus_vaginalis,

    @SerializedName("Amaranthus graecizans")
    Amaranthus_graecizans,

    @SerializedName("Anastatica hierochuntica")
    Anastatica_hierochuntica,

    /**
     * The serialized text ends with a space, so Gson writes "Aristida acutiflora " with it, and an
     * incoming "Aristida acutiflora" without the space does not equal this string.
     */
    @SerializedName("Aristida acutiflora ") // TODO: Keep trailing space?
    Aristida_acutiflora,

    @SerializedName("Aristida adsencionis")
    Aristida_adsencionis,

    /**
     * Also carries a trailing space; stored JSON must hold "Aristida funiculata " with the space
     * for the lookup to land on this constant.
     */
    @SerializedName("Aristida funiculata ") // TODO: Keep trailing space?
    Aristida_funiculata,

    @SerializedName("Aristida hirtigluma")
    Aristida_hirtigluma,

    @SerializedName("Aristida meccana")
    Aristida_meccana,

    @SerializedName("Aristida mutabilis")
    Aristida_mutabilis,

    @SerializedName("Aristida plumosa")
    Aristida_plumosa,

    /**
     * Genus-level entry; "spp" is literal text, and Gson treats it as a different string from the
     * "sp" used by a few entries below.
     */
    @SerializedName("Aristida spp")
    Aristida_spp,

    @SerializedName("Asparagus africanus")
    Asparagus_africanus,

    @SerializedName("Asphodelus tenuifolius")
    Asphodelus_tenuifolius,

    @SerializedName("Asteriscus graveolens")
    Asteriscus_graveolens,

    @SerializedName("Astragalus macroticus")
    Astragalus_macroticus,

    @SerializedName("Astragalus eremophilus")
    Astragalus_eremophilus,

    @SerializedName("Astragalus vogelii")
    Astragalus_vogelii,

    @SerializedName("Atractylis babelii")
    Atractylis_babelii,

    /**
     * The space after "spp" is part of the compared value, unlike "Aristida spp" above, which has
     * none.
     */
    @SerializedName("Atractylis spp ") // TODO: Keep trailing space?
    Atractylis_spp,

    @SerializedName("Bergia guineensis")
    Bergia_guineensis,

    @SerializedName("Blepharis lineariifolia")
    Blepharis_lineariifolia,

    @SerializedName("Boerhavia erecta")
    Boerhavia_erecta,

    @SerializedName("Boerhavia repens")
    Boerhavia_repens,

    @SerializedName("Boerhavia viscosa")
    Boerhavia_viscosa,

    @SerializedName("Bracharia mutica")
    Bracharia_mutica,

    /**
     * Parentheses cannot appear in a Kotlin identifier, so the constant flattens them to
     * underscores while the JSON text keeps "(Cotula)" as written.
     */
    @SerializedName("Brocchia (Cotula) cinerea")
    Brocchia_Cotula_cinerea,

    @SerializedName("Bubonium odorum")
    Bubonium_odorum,

    /**
     * Serialized with a trailing space, so trimming input before parsing would stop it matching
     * this name.
     */
    @SerializedName("Cassia aschrek ") // TODO: Keep trailing space?
    Cassia_aschrek,

    @SerializedName("Cassia italica")
    Cassia_italica,

    @SerializedName("Cassia senegalensis")
    Cassia_senegalensis,

    @SerializedName("Caylusea hexagyna")
    Caylusea_hexagyna,

    @SerializedName("Cenchrus biflorus")
    Cenchrus_biflorus,

    @SerializedName("Cenchrus prieuri")
    Cenchrus_prieuri,

    @SerializedName("Centaurea pungens")
    Centaurea_pungens,

    @SerializedName("Chloris barbata")
    Chloris_barbata,

    /**
     * Separate constant from Chloris barbata above; the two strings differ by one letter, and Gson
     * maps each to its own constant, so values under one never read as the other.
     */
    @SerializedName("Chlorus barbata")
    Chlorus_barbata,

    @SerializedName("Citrulus colocynthis")
    Citrulus_colocynthis,

    /**
     * As with Brocchia, the bracketed part survives only in the JSON string, not in the constant
     * name.
     */
    @SerializedName("Cleome (Gynandropsis) gynandra")
    Cleome_Gynandropsis_gynandra,

    @SerializedName("Cleome brachycarpa")
    Cleome_brachycarpa,

    @SerializedName("Cleome tenella")
    Cleome_tenella,

    @SerializedName("Cocculus pendilus")
    Cocculus_pendilus,

    @SerializedName("Corchorus spp")
    Corchorus_spp,

    @SerializedName("Crotalaria saharae")
    Crotalaria_saharae,

    @SerializedName("Crotalaria senegalensis")
    Crotalaria_senegalensis,

    @SerializedName("Crotalaria spp")
    Crotalaria_spp,

    @SerializedName("Cynodon dactylon")
    Cynodon_dactylon,

    @SerializedName("Cyperus amabilis")
    Cyperus_amabilis,

    @SerializedName("Cyperus articulatus")
    Cyperus_articulatus,

    @SerializedName("Cyperus conglomeratus")
    Cyperus_conglomeratus,

    @SerializedName("Dactyloctenium aegyptium")
    Dactyloctenium_aegyptium,

    @SerializedName("Danthonia forskalii")
    Danthonia_forskalii,

    @SerializedName("Digitaria vellutina")
    Digitaria_vellutina,

    @SerializedName("Diplotaxis pitardiana")
    Diplotaxis_pitardiana,

    @SerializedName("Echinochloa colona")
    Echinochloa_colona,

    @SerializedName("Echium horridum")
    Echium_horridum,

    @SerializedName("Eragrostis ciliaris")
    Eragrostis_ciliaris,

    @SerializedName("Eremobium aegyptiacum")
    Eremobium_aegyptiacum,

    @SerializedName("Euphorbia aegyptiaca")
    Euphorbia_aegyptiaca,

    @SerializedName("Euphorbia calyptrata")
    Euphorbia_calyptrata,

    @SerializedName("Euphorbia granulata")
    Euphorbia_granulata,

    @SerializedName("Euphorbia spp")
    Euphorbia_spp,

    @SerializedName("Fagonia arabica")
    Fagonia_arabica,

    @SerializedName("Fagonia bruguieri")
    Fagonia_bruguieri,

    @SerializedName("Fagonia jolyi")
    Fagonia_jolyi,

    @SerializedName("Fagonia olivieri")
    Fagonia_olivieri,

    @SerializedName("Farsetia aegyptiaca")
    Farsetia_aegyptiaca,

    @SerializedName("Farsetia stylosa")
    Farsetia_stylosa,

    /**
     * Trailing space is kept in the serialized text, so both writing and matching include it.
     */
    @SerializedName("Forskalea tenacissima ") // TODO: Keep trailing space?
    Forskalea_tenacissima,

    @SerializedName("Gisekia pharnaceoides")
    Gisekia_pharnaceoides,

    @SerializedName("Heliotropium ramosissimum")
    Heliotropium_ramosissimum,

    /**
     * Another serialized name ending in a space; the JSON value must carry it to match.
     */
    @SerializedName("Hyoscyamus muticus ") // TODO: Keep trailing space?
    Hyoscyamus_muticus,

    @SerializedName("Indigofera argentea")
    Indigofera_argentea,

    @SerializedName("Indigofera aspera")
    Indigofera_aspera,

    @SerializedName("Indigofera senegalensis")
    Indigofera_senegalensis,

    @SerializedName("Ipomoea asarifolia")
    Ipomoea_asarifolia,

    @SerializedName("Jatropha chevalieri")
    Jatropha_chevalieri,

    @SerializedName("Kickxia aegyptiaca")
    Kickxia_aegyptiaca,

    @SerializedName("Latipes senegalensis")
    Latipes_senegalensis,

    @SerializedName("Limeum obovatum")
    Limeum_obovatum,

    @SerializedName("Limeum viscosum")
    Limeum_viscosum,

    @SerializedName("Linaria sagittata")
    Linaria_sagittata,

    @SerializedName("Lotus spp")
    Lotus_spp,

    /**
     * Uses "sp" rather than "spp", and the JSON must use the same form.
     */
    @SerializedName("Megastoma sp")
    Megastoma_sp,

    @SerializedName("Mesembryanthemum theurkauffii")
    Mesembryanthemum_theurkauffii,

    @SerializedName("Mollugo cerviana")
    Mollugo_cerviana,

    @SerializedName("Moltkiopsis ciliata")
    Moltkiopsis_ciliata,

    @SerializedName("Morettia canescens")
    Morettia_canescens,

    @SerializedName("Neurada procumbens")
    Neurada_procumbens,

    @SerializedName("Pancratium trianthum")
    Pancratium_trianthum,

    @SerializedName("Panicum laetum")
    Panicum_laetum,

    @SerializedName("Pennisetum mollissimum")
    Pennisetum_mollissimum,

    @SerializedName("Plantago ciliata")
    Plantago_ciliata,

    @SerializedName("Polycarpaea linearifolia")
    Polycarpaea_linearifolia,

    @SerializedName("Polygala erioptera")
    Polygala_erioptera,

    @SerializedName("Portulaca oleracea")
    Portulaca_oleracea,

    @SerializedName("Psoralea plicata")
    Psoralea_plicata,

    @SerializedName("Pulicaria crispa")
    Pulicaria_crispa,

    @SerializedName("Reseda arabica")
    Reseda_arabica,

    @SerializedName("Reseda villosa")
    Reseda_villosa,

    @SerializedName("Schoenefeldia gracilis")
    Schoenefeldia_gracilis,

    @SerializedName("Schouwia thebaica")
    Schouwia_thebaica,

    @SerializedName("Sclerocarpus africanus")
    Sclerocarpus_africanus,

    /**
     * The JSON string keeps "(africana)" in brackets; only the constant name drops them.
     */
    @SerializedName("Seetzenia lanata (africana)")
    Seetzenia_lanata_africana,

    @SerializedName("Sesamum alatum")
    Sesamum_alatum,

    /**
     * Trailing space here too, so it is written to JSON and required when reading.
     */
    @SerializedName("Sueda monodiana ") // TODO: Keep trailing space?
    Sueda_monodiana,

    @SerializedName("Tephrosia sp")
    Tephrosia_sp,

    @SerializedName("Tragus racemosus")
    Tragus_racemosus,

    @SerializedName("Tribulus alatus")
    Tribulus_alatus,

    @SerializedName("Tribulus terrestris")
    Tribulus_terrestris,

    @SerializedName("Trichodesma africana")
    Trichodesma_africana,

    @SerializedName("Zygophyllum simplex")
    Zygophyllum_simplex,

    @SerializedName("Zygophyllum waterlotii")
    Zygophyllum_waterlotii
}
