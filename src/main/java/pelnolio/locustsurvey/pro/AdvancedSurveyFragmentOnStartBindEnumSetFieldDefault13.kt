/*
 * Builds the label text for one enum button in a BindableButtonCollection.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import kotlin.jvm.functions.Function2
import pelnolio.locustsurvey.views.BindableButtonCollection

internal class AdvancedSurveyFragmentOnStartBindEnumSetFieldDefault13(
    private val collection: BindableButtonCollection
) : Function2<Enum<*>, Context, String> {
    /**
     * Uses collection.context rather than the passed Context; non-Translatable enums show their
     * constant name, so FOO shows as "FOO".
     */
    override fun invoke(data: Enum<*>, unused: Context): String = if (data is Translatable) {
        data.translate(collection.context)
    } else {
        data.name
    }
}
