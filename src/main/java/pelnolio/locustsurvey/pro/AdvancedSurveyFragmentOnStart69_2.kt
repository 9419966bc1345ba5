/*
 * Callback that refreshes the hopperDominant view, then recalculates which fields show for the
 * fragment's current survey through updateFieldsVisibility.
 */
package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding

private class AdvancedSurveyFragmentOnStart69_2(private val binding: ScreenProSurveyHoppersSectionBinding,
                                                private val fragment: AdvancedSurveyFragment
) : () -> Unit
{
    override fun invoke()
    {
        binding.hopperDominant.refresh()
        // The survey is read from the view model at call time, so visibility follows its current
        // state.
        fragment.updateFieldsVisibility(fragment.vm.survey)
    }
}
