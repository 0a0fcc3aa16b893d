/*
 * Forwards the repository's flow; execute and isRegistered are the same call as invoke.
 */
package biometric

import auth.AuthRepository
import kotlinx.coroutines.flow.Flow

/** Follows whether an e-mail of this device is registered for biometric sign-in. */
class IsEmailBiometricallyRegisteredUseCase(private val repository: AuthRepository) {
    operator fun invoke(): Flow<Boolean> = repository.isEmailBiometricallyRegistered()

    fun execute() = invoke()

    fun isRegistered() = invoke()
}
