package esim7

import repository.ESimRepository
import app.logging.a_2

class ESimStatusChecker(
    private val eSimRepository: ESimRepository,
) {
    
    /**
     * Any exception is logged and reported as false, so a failure looks like inactive.
     */
    suspend fun checkESimActive(): Boolean {
        return try {
            eSimRepository.isESimActive()
        } catch (e: Exception) {
            a_2.a.g(this::class.simpleName.toString()).d(e)
            false
        }
    }
}
