/*
 * Labels an enum button: a Translatable value is translated with the collection's context rather
 * than the passed one, and other values show their constant name.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragmentOnStartBindEnumField15(
    private val collection: BindableButtonCollection
) : (Enum<*>, Context) -> String {
    override fun invoke(data: Enum<*>, ignored: Context): String =
        (data as? Translatable)?.translate(collection.context) ?: data.name
}
