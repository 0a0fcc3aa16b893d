/*
 * A three-way status for the biometric e-mail.
 */
package biometricemail

/** Whether this device's account signs in with biometrics, and with which e-mail when it is known. */
sealed class BiometricRegisteredEmailStatus {
    /**
     * The status use case returns Unknown when the repository throws.
     */
    data object Unknown : BiometricRegisteredEmailStatus()

    data class WithEmail(val email: String) : BiometricRegisteredEmailStatus()

    data object WithoutEmail : BiometricRegisteredEmailStatus()
}
