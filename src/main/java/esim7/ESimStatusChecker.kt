/*
 * Asks the repository whether the eSIM is active, and treats any exception as inactive after
 * logging it.
 */
package esim7

import esim.repository.ESimRepository
import app.logging.Logger

class ESimStatusChecker(
    private val eSimRepository: ESimRepository,
) {
    
    suspend fun checkESimActive(): Boolean {
        return try {
            eSimRepository.isESimActive()
        } catch (e: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(e)
            false
        }
    }
}
