/*
 * Outcomes of OTP generation, where only the generated and too-many-attempts cases carry an expiry
 * time in milliseconds.
 */
package otp.result

sealed class GenerateOtpResult {
    class GeneratedOtp(val expiryMillis: Long) : GenerateOtpResult()
    class TooManyAttemptsResult(val expiryMillis: Long) : GenerateOtpResult()
    data object NotFoundResult : GenerateOtpResult()
    data object ErrorGenerateOtpResult : GenerateOtpResult()
}
