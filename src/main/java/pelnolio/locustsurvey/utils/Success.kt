package pelnolio.locustsurvey.utils

/**
 * Wraps loaded content and passes null to the RepositoryState constructor.
 */
class Success<T>(val content: T) : RepositoryState<T>(null)
