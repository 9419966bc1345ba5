/*
 * No-argument callback that asks the hopper section's hopperDensity view to refresh.
 */
package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding

private class AdvancedSurveyFragmentOnStart69_13(private val binding: ScreenProSurveyHoppersSectionBinding) : () -> Unit
{
    override fun invoke()
    {
        binding.hopperDensity.refresh()
    }
}
