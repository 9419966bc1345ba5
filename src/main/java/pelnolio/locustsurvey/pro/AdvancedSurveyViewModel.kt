/*
 * Keeps a flag model and a survey for this ViewModel's lifetime; the survey's dateTime is stamped
 * once, at construction, with now.
 */
package pelnolio.locustsurvey.pro

import androidx.lifecycle.ViewModel
import java.time.ZonedDateTime
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

class AdvancedSurveyViewModel : ViewModel() {
    val uiModel: AdvancedSurveyUIModel = AdvancedSurveyUIModel()

    val survey: AdvancedLocustSurvey = AdvancedLocustSurvey()

    init {
        survey.dateTime = ZonedDateTime.now()
    }
}
