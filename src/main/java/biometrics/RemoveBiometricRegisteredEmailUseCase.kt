/*
 * Hands the removal to the auth repository and returns its result.
 */
package biometrics

import auth.AuthRepository

class RemoveBiometricRegisteredEmailUseCase(private val repository: AuthRepository) {
    fun execute() = repository.removeBiometricRegisteredEmail()
}
