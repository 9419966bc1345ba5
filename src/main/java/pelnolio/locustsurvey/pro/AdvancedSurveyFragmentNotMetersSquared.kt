/*
 * Predicate that is true for every SizeUnit except metersSquared.
 */
package pelnolio.locustsurvey.pro

internal object AdvancedSurveyFragmentNotMetersSquared : (SizeUnit) -> Boolean {
    override fun invoke(unit: SizeUnit): Boolean = unit != SizeUnit.metersSquared
}
