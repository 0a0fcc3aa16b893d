package esim

import esim.repository.ESimRepository
import result.ActivationResult
import app.logging.Logger

/**
 * Activates an eSIM through the repository; any exception is logged and reported as an error result.
 */
class ESimActivator(private val eSimRepository: ESimRepository) {

    suspend fun activate(
        iccid: String,
        smdpAddress: String,
        activationCode: String,
        confirmationCode: String,
    ): ActivationResult = try {
        // Repository failures become ErrorResult rather than propagating, so callers always get a
        // result.
        eSimRepository.soltaRo(
            iccid,
            smdpAddress,
            activationCode,
            confirmationCode,
        )
    } catch (e: Exception) {
        // Catching Exception also swallows cancellation of the coroutine.
        Logger.tagged(ESimActivator::class.simpleName.toString()).d(e)
        ActivationResult.ErrorResult
    }
}
