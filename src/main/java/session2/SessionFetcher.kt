package session2

import app.logging.Logger
import app.session.SessionRepository
import settings.privacy.Result

/**
 * Retrieves the user's session.
 *
 * @property repository The repository to fetch the session from.
 */
internal class SessionFetcher(private val repository: SessionRepository) {

    /**
     * Fetches the session from the repository.
     *
     * If this operation fails, the error is logged and a failure result is returned
     * instead of propagating the exception.
     *
     * @return the repository's result, or [Result.Failure] if it cannot be retrieved.
     */
    suspend fun fetch(): Result = try {
        repository.fetchSession()
    } catch (exception: Exception) {
        Logger.tagged(SessionFetcher::class.simpleName.toString())
            .d(exception)
        // Every exception maps to the same Result.Failure, so callers cannot tell causes apart;
        // details appear only in the debug log.
        Result.Failure
    }
}
