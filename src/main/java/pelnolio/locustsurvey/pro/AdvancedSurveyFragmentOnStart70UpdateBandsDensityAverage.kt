/*
 * Callback that has the fragment recompute the bands density average from the binding and then
 * refreshes the bandsDensity view.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

internal class AdvancedSurveyFragmentOnStart70UpdateBandsDensityAverage(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The average is recomputed first, then the view is refreshed, on every call.
     */
    override operator fun invoke() {
        fragment.updateBandsDensityAverage(binding)
        binding.bandsDensity.refresh()
    }
}
