/*
 * A RepositoryState that carries the Throwable from a failed operation.
 */
package pelnolio.locustsurvey.utils

class Failure<T>(val error: Throwable) : RepositoryState<T>()
