/*
 * Success carries the code as a token string; Empty carries nothing.
 */
package biometrics

/** The one-time code for registering biometric sign-in, or none. */
sealed class BiometricsOtpResult {
    data class BiometricsOtpSuccess(val token: String) : BiometricsOtpResult()

    data object BiometricsOtpEmpty : BiometricsOtpResult()
}
