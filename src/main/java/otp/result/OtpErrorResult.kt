/*
 * Verification failure outcomes; none of the cases shown passes a reason, so reason stays null.
 */
package otp.result

sealed class OtpErrorResult(val reason: String? = null) {
    data object VerifyOtpErrorResult: OtpErrorResult()
    data object InvalidOtpErrorResult: OtpErrorResult()
    data object TooManyAttemptsErrorResult: OtpErrorResult()
}
