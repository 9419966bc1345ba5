/*
 * Accepts every VegetationState except Greening, returning false only for that state.
 */
package pelnolio.locustsurvey.pro

internal object NotGreeningPredicate : (VegetationState) -> Boolean {
    override fun invoke(state: VegetationState) = state != VegetationState.Greening
}
