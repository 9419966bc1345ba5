/*
 * Callback that refreshes the bandsDominant view and then recomputes which fields the fragment
 * shows for its current survey.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding

internal class AdvancedSurveyFragmentOnStart70BandsDominantUpdate(
    private val binding: ScreenProSurveyBandsSectionBinding,
    private val fragment: AdvancedSurveyFragment
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The survey is read from fragment.vm at call time, not when the callback was built.
     */
    override operator fun invoke() {
        binding.bandsDominant.refresh()
        fragment.updateFieldsVisibility(fragment.vm.survey)
    }
}
