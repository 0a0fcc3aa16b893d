package app.maintenance

import auth.AuthRepository
import timber.log.Timber

/**
 * Asks the [AuthRepository] to clear its cache.
 *
 * @property repository The [AuthRepository] to delegate to.
 */
class CacheClearer(
    private val repository: AuthRepository,
) {
    /**
     * Calls [AuthRepository.clearCache]; an exception is logged and swallowed.
     */
    fun clearCache() {
        // Failures are only logged at debug level, so callers never learn whether clearing
        // actually happened.
        try {
            repository.clearCache()
        } catch (ex: Exception) {
            Timber.tag(CacheClearer::class.java.simpleName)
                .d(ex)
        }
    }
}
