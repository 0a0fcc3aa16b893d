/*
 * Passes an activation code directly to the repository and returns the repository's flow of
 * profile operation updates, adding no logic of its own.
 */
package app.esim.activation2

import esim.repository.ESimRepository
import esim.profile.state.ProfileOperation
import kotlinx.coroutines.flow.Flow

class ESimActivator(private val eSimRepository: ESimRepository) {
    fun activate(activationCode: String): Flow<ProfileOperation> {
        return eSimRepository.activate(activationCode)
    }
}
