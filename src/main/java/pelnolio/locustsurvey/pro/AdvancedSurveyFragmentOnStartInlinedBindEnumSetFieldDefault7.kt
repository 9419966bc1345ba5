/*
 * Builds the label for an enum button: a Translatable value is translated with the collection's
 * context, and other values use their declared name.
 */
package pelnolio.locustsurvey.pro

import android.content.Context

import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartInlinedBindEnumSetFieldDefault7(
        private val collection: BindableButtonCollection
) : Function2<Enum<*>, Context, String> {
    /**
     * The ctx argument is ignored, and collection.context is used.
     */
    override fun invoke(data: Enum<*>, ctx: Context) =
            if (data is Translatable) data.translate(collection.context) else data.name
}
