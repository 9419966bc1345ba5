/*
 * Sealed base for repository results; Loading and Failure extend it.
 */
package pelnolio.locustsurvey.utils

sealed class RepositoryState<T>
