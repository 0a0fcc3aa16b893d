package esim7

import I3.c_2
import repository.ESimRepository
import app.logging.Logger

class ESimProfileInstaller(
    private val eSimRepository: ESimRepository,
) {
    
    /**
     * Exceptions are logged and swallowed, so callers cannot tell whether installation succeeded.
     */
    suspend fun installProfile(request: c_2) {
        try {
            eSimRepository.installESimProfile(request)
        } catch (e: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(e)
        }
    }

    companion object
}
