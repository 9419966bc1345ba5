/*
 * Predicate returning false for ReGreening and true for each other VegetationState.
 */
package pelnolio.locustsurvey.pro

internal object NotReGreeningPredicate : (VegetationState) -> Boolean {
    override fun invoke(state: VegetationState) = state != VegetationState.ReGreening
}
