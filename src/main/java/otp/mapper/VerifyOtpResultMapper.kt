/*
 * Turns a possibly null verification response into an outcome chosen by its code, with any missing
 * or unrecognised code giving the generic verify error.
 */
package otp.mapper

import net.landevan.meltalix.data.settings.genericotp.model.RemoteVerifyOtpResponse
import otp.result.OtpErrorResult
import otp.result.SuccessVerifyOtpResult

class VerifyOtpResultMapper {
    fun toVerifyOtpResult(
        response: RemoteVerifyOtpResponse?
    ): OtpErrorResult = run {
        when(response?.code) {
            "200" -> SuccessVerifyOtpResult(response?.validationToken)
            "INVALID" -> OtpErrorResult.InvalidOtpErrorResult
            "TOO_MANY_ATTEMPTS" -> OtpErrorResult.TooManyAttemptsErrorResult
            else -> OtpErrorResult.VerifyOtpErrorResult
        }
    }

    companion object
}
