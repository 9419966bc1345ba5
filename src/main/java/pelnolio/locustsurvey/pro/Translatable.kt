/*
 * Lets an enum constant give its user-facing label by looking up its string resource in a Context.
 */
package pelnolio.locustsurvey.pro

import android.content.Context

import androidx.annotation.StringRes

interface Translatable {
    @get:StringRes
    val resourceId: Int

    fun translate(context: Context): String {
        return context.getString(resourceId)
    }
}
