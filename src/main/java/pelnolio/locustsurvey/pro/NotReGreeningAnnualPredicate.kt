/*
 * Returns true for any VegetationState other than ReGreening, false for it.
 */
package pelnolio.locustsurvey.pro

internal object NotReGreeningAnnualPredicate : (VegetationState) -> Boolean {
    override fun invoke(state: VegetationState) = state != VegetationState.ReGreening
}
