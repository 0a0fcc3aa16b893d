/*
 * Runs the repository's eSIM profile install and logs failures instead of throwing them, so
 * callers get no success or failure signal.
 */
package esim7

import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.repository.ESimRepository
import app.logging.Logger
import kotlinx.coroutines.CancellationException

class ESimProfileInstaller(
    private val eSimRepository: ESimRepository,
) {
    
    suspend fun installProfile(request: ESimManager?) {
        try {
            eSimRepository.installESimProfile(request)
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates to the
            // caller.
            if (e is CancellationException) throw e
            Logger.tagged(this::class.simpleName.toString()).d(e)
        }
    }

    companion object
}
