/*
 * Receives taps on the standard and advanced survey rows that SurveysAdapter builds.
 */
package pelnolio.locustsurvey.adapter

import pelnolio.locustsurvey.database.LocustSurveyTable
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

interface SurveyItemClicked {
    fun onStandardSurveyClicked(survey:LocustSurveyTable)
    fun onAdvancedSurveyClicked(survey: AdvancedLocustSurvey)
}
