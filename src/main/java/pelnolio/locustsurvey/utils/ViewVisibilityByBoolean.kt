/*
 * Boolean view visibility: false sets GONE, and INVISIBLE also reads as false.
 */
package pelnolio.locustsurvey.utils

import android.view.View

var View.visibilityBoolean: Boolean
    get() {
        return visibility == View.VISIBLE
    }
    set (value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
