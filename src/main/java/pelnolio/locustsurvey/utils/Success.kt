package pelnolio.locustsurvey.utils

/**
 * Wraps loaded content.
 */
class Success<T>(val content: T) : RepositoryState<T>()
