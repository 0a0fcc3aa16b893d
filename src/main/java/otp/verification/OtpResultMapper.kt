/*
 * Converts an OTP verification result into the status the UI layer consumes, with one status for
 * each result case.
 */
package otp.verification

import auth.otp.OtpVerifyStatus
import otp.result.OtpErrorResult
import otp.result.SuccessVerifyOtpResult

class OtpResultMapper {
    fun map(verifyOtpResult: OtpErrorResult): OtpVerifyStatus {
        return when (verifyOtpResult) {
            is SuccessVerifyOtpResult -> {
                OtpVerifyStatus.SuccessVerifyOtpStatus(verifyOtpResult.reason)
            }

            OtpErrorResult.TooManyAttemptsErrorResult -> OtpVerifyStatus.TooManyAttemptsStatus

            OtpErrorResult.InvalidOtpErrorResult -> OtpVerifyStatus.InvalidGenericOtpStatus

            OtpErrorResult.VerifyOtpErrorResult -> OtpVerifyStatus.ErrorVerifyGenericOtpStatus
        }
    }
}
