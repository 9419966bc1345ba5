/*
 * Runs updateAdultsPerHa and then refreshes the bound adultsDensity view, so the refresh comes
 * after the update.
 */
package pelnolio.locustsurvey.pro

private class AdultsDensityRefresherForLength(
    private val updateAdultsPerHa: () -> Unit,
    private val fragment: AdvancedSurveyFragment
) : () -> Unit {

    override fun invoke() {
        updateAdultsPerHa.invoke()
        fragment.binding.adultsDensity.refresh()
    }
}
