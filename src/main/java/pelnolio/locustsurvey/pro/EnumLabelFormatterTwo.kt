/*
 * Labels an enum-backed button.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class EnumLabelFormatterTwo(private val collection: BindableButtonCollection) : Function2<Enum<*>, Context, String> {
    override fun invoke(data: Enum<*>, context: Context): String {
        // Translatable constants are translated with the collection's context; anything else shows
        // its declared enum name.
        return if (data is Translatable) (data as Translatable).translate(collection.context) else data.name
    }
}
