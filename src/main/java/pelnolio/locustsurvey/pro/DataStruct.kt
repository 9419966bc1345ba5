/*
 * Renders any collection of Translatable values as localized, comma-separated text.
 */
package pelnolio.locustsurvey.pro

import android.content.Context

/**
 * Each item's resourceId is resolved through context.getString in iteration order, with ", " only
 * between items.
 */
fun<T: Translatable> Iterable<T>.toTranslatedString(context: Context):String =
        this.joinToString(", "){context.getString(it.resourceId)}
