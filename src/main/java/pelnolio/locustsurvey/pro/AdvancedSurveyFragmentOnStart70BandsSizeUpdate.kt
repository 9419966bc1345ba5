/*
 * Callback that recomputes the average band size from the bands section binding and then refreshes
 * the bandsSize view.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

/**
 * The binding and fragment are fixed at construction and used on every call.
 */
internal class AdvancedSurveyFragmentOnStart70BandsSizeUpdate(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        fragment.updateAverageBandSize(binding)
        binding.bandsSize.refresh()
    }
}
