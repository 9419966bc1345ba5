/*
 * Builds an enum button's label: Translatable constants are translated with the collection's
 * context, ignoring the passed Context, and the others show their name.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment34(private val collection: BindableButtonCollection)
    : Function2<Enum<*>, Context, String> {
    override fun invoke(data: Enum<*>, unused: Context): String = if (data is Translatable) {
        data.translate(collection.context)
    } else {
        data.name
    }
}
