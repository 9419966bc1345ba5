/*
 * Builds button labels for the constants of an enum set field.
 */
package pelnolio.locustsurvey.pro

import android.content.Context
import pelnolio.locustsurvey.views.BindableButtonCollection

class EnumSetFieldLabel1(
    private val collection: BindableButtonCollection
) : (Enum <*>, Context) -> String {

    /**
     * Ignores the passed Context: Translatable constants translate with collection.context, and
     * all others show their name.
     */
    override fun invoke(data: Enum<*>, unusedContext: Context): String =
        if (data is Translatable)
            data.translate(collection.context)
        else
            data.name

}
