/*
 * Catalogues the locust stages a survey can record, pairing each with a server label, a drawable
 * and a string resource, and derives asset paths and localized labels from them. The keys list and
 * getDisplayStrings both follow enum declaration order, so index i of one matches index i of the
 * other.
 */
package pelnolio.locustsurvey.model

import android.content.Context
import java.util.Locale
import pelnolio.locustsurvey.R

object LocustTypes {
    /**
     * Built once from the enum, so the keys getter hands out this same list each time rather than
     * a fresh array from values().
     */
    private val keysList = Key.values().toList()
    @JvmStatic
    val keys: List<Key>
        get() = keysList

    fun getLocustTypePrimaryImagePath(key: Key) = "locust_types/${key.name.lowercase(Locale.ROOT)}/default.webp"

    enum class Key(val serverKey: String, val imageId: Int, val translationId: Int) {
        HATCHING("Hatching", imageId = R.drawable.lt_hatching, translationId = R.string.locust_type_hatching),
        HOPPER("Hopper (Green)", imageId = R.drawable.v2_hopper_green, translationId = R.string.locust_type_hopper),
        HOPPER_GROUP("Hopper group (Green/Black)", imageId = R.drawable.v2_hopper_group_green_black, translationId = R.string.locust_type_hopper_group),
        HOPPER_BAND("Hopper band (Black/Yellow)", imageId = R.drawable.v2_hopper_band_black_yellow, translationId = R.string.locust_type_hopper_band),
        ADULT("Adult (Brown)", imageId = R.drawable.v2_adult_brown, translationId = R.string.locust_type_adult),
        ADULT_GROUP_IMMATURE("Adult group immature (Pink/Brown)", imageId = R.drawable.v2_adult_group_immature_pink_brown, translationId = R.string.locust_type_adult_group_immature),
        ADULT_GROUP_MATURE("Adult group mature (Yellow/Brown)", imageId = R.drawable.v2_adult_group_mature_yellow_brown, translationId = R.string.locust_type_adult_group_mature),
        IMMATURE_SWARM("Immature swarm (pink/red)", imageId = R.drawable.v2_immature_swarm_pink_red, translationId = R.string.locust_type_immature_swarm),
        MATURE_SWARM("Mature swarm (yellow)", imageId = R.drawable.v2_mature_swarm_yellow, translationId = R.string.locust_type_mature_swarm),
        COPULATING_OR_LAYING("Copulating or laying", imageId = R.drawable.v2_copulating_or_laying, translationId = R.string.locust_type_copulating_or_laying),
        FLYING("Flying", imageId = R.drawable.v2_flying, translationId = R.string.locust_type_flying),
        /**
         * NONE has imageId 0, which Android never assigns to a resource, so it has no drawable to
         * load.
         */
        NONE("None", imageId = 0, translationId = R.string.locust_type_none);
    }

    /**
     * Resolves each translationId through the given context, so the text follows that context's
     * current locale.
     */
    @JvmStatic
    fun getDisplayStrings(context: Context): List<String> =
            Key.values().map { context.getString(it.translationId) }
}
