package app.maintenance

import auth.AuthRepository
import timber.log.Timber

/**
 * Queries the [AuthRepository] for its ready state.
 *
 * @property repository The [AuthRepository] to query.
 */
class StatusChecker (
    private val repository: AuthRepository
) {
    /**
     * Returns the result of [AuthRepository.isReady], or `false` if it throws.
     * Catches exceptions and logs them for debugging purposes.
     */
    fun isReady(): Boolean {
        // Any exception is reported as not ready, so callers can't tell a repository failure from
        // a real false.
        return try {
            repository.isReady()
        } catch (ex: Exception) {
            Timber.tag(StatusChecker::class.java.simpleName)
                .d(ex)
            false
        }
    }
}
