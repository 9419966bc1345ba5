package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

/**
 * Reads the survey afresh on each call, so running it again after the selection changes brings all
 * three fields back in line.
 */
private class BandsDensityFieldsEnabler(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : () -> Unit {

    // The min/max/average fields stay editable only while no bands density is selected.
    override fun invoke() {
        binding.bandsDensityMin.isEnabled = fragment.vm.survey.bandsDensity == null
        binding.bandsDensityMax.isEnabled = fragment.vm.survey.bandsDensity == null
        binding.bandsDensityAverage.isEnabled = fragment.vm.survey.bandsDensity == null
    }
}
