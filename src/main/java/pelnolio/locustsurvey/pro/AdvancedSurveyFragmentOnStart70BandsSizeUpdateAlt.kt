/*
 * Runs the same two steps as the other band size callback: the average is recomputed from the
 * binding, then the bandsSize view is refreshed.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

internal class AdvancedSurveyFragmentOnStart70BandsSizeUpdateAlt(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        fragment.updateAverageBandSize(binding)
        binding.bandsSize.refresh()
    }
}
