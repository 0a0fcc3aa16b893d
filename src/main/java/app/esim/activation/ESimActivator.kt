/*
 * Activates a profile through the repository and returns an Idle action whenever activation
 * throws.
 */
package app.esim.activation

import app.logging.Logger
import esim.profile.state.ActivationAction
import esim.repository.ESimRepository

class ESimActivator (private val eSimRepository: ESimRepository){

    suspend fun activate(id: String, code: String): ActivationAction {
        return try {
            eSimRepository.activateProfile(id, code)
        } catch (e: Exception) {
            Logger.tagged(ESimActivator::class.simpleName.toString()).d(e)
            // The exception is only logged at debug level and never reaches the caller.
            ActivationAction.Idle
        }
    }
}
