package pelnolio.locustsurvey.views

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span, drawn with or without an underline.
 */
abstract class MySpannable(private val isUnderline: Boolean) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
    }
}
