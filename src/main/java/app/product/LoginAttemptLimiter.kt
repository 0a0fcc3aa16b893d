/*
 * Gates attempts with a counter kept in LocalSettingsRepository; repository exceptions are logged
 * and deny the attempt.
 */
package app.product

import app.settings.LocalSettingsRepository
import app.logging.Logger

class LoginAttemptLimiter(private val repository: LocalSettingsRepository) {
    companion object {
        private const val MAX_ATTEMPTS: Int = 5
    }
    fun tryAdvanceAttempt(reset: Boolean = false): Boolean {
        return try {
            if(reset){
                repository.setAttemptCount(MAX_ATTEMPTS)
            }
            val attemptCount:Int = repository.getAttemptCount()
            // A count of 1 allows five calls, raising it to 6; reset writes 5, which grants
            // exactly one call; a count of 0 or below is always denied.
            if(attemptCount in 1..MAX_ATTEMPTS) {
                repository.setAttemptCount(attemptCount+1)
                true
            }else {
                false
            }
        }catch (e:Exception){
            Logger.tagged(LoginAttemptLimiter::class.simpleName.toString()).d(e)
            false
        }
    }
}
