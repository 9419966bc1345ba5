/*
 * Builds a button label from an enum constant: Translatable values give their translated text, and
 * all others give their constant name.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class AdvancedSurveyFragment41(private val collection: BindableButtonCollection) :
        Function2<Enum<*>, Context, String> {
    override fun invoke(data: Enum<*>, ctx: Context): String {
        return if (data is Translatable)
            // Translation uses the collection's context, and the ctx argument is not read.
            data.translate(collection.context)
        else
            data.name
    }
}
