/*
 * Converts an enum constant into a label, translating it when it is Translatable and using its
 * name otherwise.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment52(private val collection: BindableButtonCollection) :
        Function2<Enum<*>, Context, String> {
    override fun invoke(data: Enum<*>, ctx: Context): String {
        return if (data is Translatable)
            // Uses the collection's context; the ctx parameter is not read.
            data.translate(collection.context)
        else
            data.name
    }
}
