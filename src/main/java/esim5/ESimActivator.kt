/*
 * Activates an eSIM profile through the repository, and logs any failure at debug level, so
 * callers get no error except cancellation.
 */
package esim5

import app.logging.Logger
import kotlinx.coroutines.CancellationException
import esim.repository.ESimRepository

class ESimActivator(private val eSimRepository: ESimRepository) {
    suspend fun activateProfile(activationCode: String, confirmationCode: String) {
        try {
            eSimRepository.activate(activationCode, confirmationCode)

        } catch (e: Exception) {
            // Rethrown so coroutine cancellation still propagates instead of being logged.
            if (e is CancellationException) throw e
            Logger.tagged(this::class.simpleName.toString()).d(e)
        }
    }
}
