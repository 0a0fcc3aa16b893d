/*
 * Reads the biometric e-mail status from the repository, turning any Exception into Unknown so
 * callers never see it.
 */
package biometricstatus

import app.logging.Logger
import auth.AuthRepository
import biometricemail.BiometricRegisteredEmailStatus

class BiometricRegisteredEmailStatusUseCase(private val repository: AuthRepository) {
    fun getStatus(): BiometricRegisteredEmailStatus = try {
        repository.getBiometricRegisteredEmailStatus()
    } catch (e: Exception) {
        // Logged at debug level under this class's simple name.
        Logger.tagged(BiometricRegisteredEmailStatusUseCase::class.java.simpleName).d(e)
        BiometricRegisteredEmailStatus.Unknown
    }
}
