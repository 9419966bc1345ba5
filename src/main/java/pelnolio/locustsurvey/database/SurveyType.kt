/*
 * Names the two kinds of survey: standard and pro.
 */
package pelnolio.locustsurvey.database

enum class SurveyType {
    STANDARD,
    PRO
}
