/*
 * Inflates a layout holding a hint and a label TextView into this vertical LinearLayout and fills
 * both from XML attributes at construction. Afterwards only the label can be read or changed,
 * through text.
 */
package pelnolio.locustsurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pelnolio.locustsurvey.R

class HintLabelView (context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val hintView: TextView
    private val labelView: TextView

    var text: CharSequence
        get() = labelView.text
        set(value) {
            labelView.text = value
        }

    init {
        orientation = VERTICAL
        // Attaches the inflated views to this layout, so the lookups below must follow it.
        inflate(context, R.layout.view_hint_label, this)

        hintView = findViewById(R.id.hint)
        labelView = findViewById(R.id.label)

        // An attribute left unset in XML yields null, which a TextView shows as empty text.
        context.obtainStyledAttributes(attrs, R.styleable.HintLabelView)?.apply {
            // attribute 0 is the hint text, attribute 1 the label text
            hintView.text = getText(0)
            labelView.text = getText(1)
            // Returns the attribute array for reuse; it must not be read after this.
            recycle()
        }
    }
}
