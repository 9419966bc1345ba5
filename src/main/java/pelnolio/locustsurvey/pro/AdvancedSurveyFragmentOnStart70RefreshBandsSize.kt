/*
 * Callback that only refreshes the bandsSize view; unlike the band size callbacks, it recomputes
 * no average first.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

internal class AdvancedSurveyFragmentOnStart70RefreshBandsSize(
    private val binding: ScreenProSurveyBandsSectionBinding
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        binding.bandsSize.refresh()
    }
}
