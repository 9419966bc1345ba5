/*
 * Calls the fragment's updateBandsDensityAverage with the bands section binding and then refreshes
 * that binding's bandsDensity view. The view is refreshed only after the update has run.
 */
package pelnolio.locustsurvey.pro

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

private class BandsDensityAverageRefresher(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : () -> Unit {

    override fun invoke() {
        fragment.updateBandsDensityAverage(binding)
        binding.bandsDensity.refresh()
    }
}
