/*
 * Maps an enum constant to its label text, translated when the constant is Translatable and
 * otherwise its declared name.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment43(private val collection: BindableButtonCollection) :
        Function2<Enum<*>, Context, String> {
    override fun invoke(data: Enum<*>, ctx: Context): String {
        return if (data is Translatable)
            // Reads the context from the collection, not from ctx.
            data.translate(collection.context)
        else
            data.name
    }
}
