/*
 * Callback that recomputes the hopper density average for the hoppers section and then refreshes
 * the hopperDensity view.
 */
package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding

private class AdvancedSurveyFragmentOnStart69_17(private val binding: ScreenProSurveyHoppersSectionBinding,
                                                 private val fragment: AdvancedSurveyFragment
) : () -> Unit
{
    override fun invoke()
    {
        // Runs before the refresh, so the view is redrawn only after the average update.
        fragment.updateHopperDensityAverage(binding)
        binding.hopperDensity.refresh()
    }
}
