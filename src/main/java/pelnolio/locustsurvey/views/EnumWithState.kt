/*
 * Pairs a value with selected and enabled flags for list rows.
 */
package pelnolio.locustsurvey.views

data class EnumWithState<T>(
    val value: T,
    val selected: Boolean,
    val enabled: Boolean
)
