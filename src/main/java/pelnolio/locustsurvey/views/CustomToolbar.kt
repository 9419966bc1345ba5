package pelnolio.locustsurvey.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pelnolio.locustsurvey.databinding.CustomToolbarBinding

/**
 * The app's own top bar, built from the custom_toolbar layout.
 */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding: CustomToolbarBinding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private val buttons: List<View>
        get() = with(binding) {
            listOf(ivBack, ivAIConfig, ivAskQuestion, ivSearch, frNotification, frCompare, ivHealthFarm,
                ivDateRange, ivShowList, ivShare, ivSyncVIPS, ivEdit, ivMuteUnmute)
        }

    /** Hides every button of the bar; the title stays. */
    fun hideAll() = buttons.forEach { it.visibility = View.GONE }

    fun setToolbarClickListener(listener: OnClickListener?) = buttons.forEach { it.setOnClickListener(listener) }
}
