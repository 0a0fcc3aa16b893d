/*
 * A single suspend call whose BiometricsOtpResult the caller awaits and inspects.
 */
package domain

import biometrics.BiometricsOtpResult

/** The one-time code that the biometric registration page of the sign-in service asks for. */
interface OtpRepository {
    suspend fun fetchOtp(): BiometricsOtpResult
}
