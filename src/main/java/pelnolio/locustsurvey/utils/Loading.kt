/*
 * A RepositoryState subtype that carries no data, unlike Failure.
 */
package pelnolio.locustsurvey.utils

class Loading<T> : RepositoryState<T>()
