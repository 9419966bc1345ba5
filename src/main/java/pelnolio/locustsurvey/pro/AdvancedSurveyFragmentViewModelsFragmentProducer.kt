/*
 * Function object that returns the Fragment given at construction on every call.
 */
package pelnolio.locustsurvey.pro

import androidx.fragment.app.Fragment

class AdvancedSurveyFragmentViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
