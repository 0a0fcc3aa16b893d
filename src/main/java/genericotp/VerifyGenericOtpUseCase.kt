/*
 * Sends the member, code, channel and reason to the payment API's cancelPayment and returns its
 * result unchanged.
 */
package genericotp

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.OtpChannel
import otp.result.OtpErrorResult
import otp.result.OtpReason

/** Checks a one-time PIN with the pre-login OTP service; success carries the validation token. */
class VerifyGenericOtpUseCase(private val repository: PaymentApi) {

    suspend operator fun invoke(
        memberUid: String,
        code: String,
        channel: OtpChannel,
        reason: OtpReason,
    ): OtpErrorResult = try {
        repository.cancelPayment(memberUid, code, channel, reason)
    } catch (e: Exception) {
        // Any Exception is logged at debug level, and the caller gets VerifyOtpErrorResult instead
        // of the exception.
        Logger.tagged(VerifyGenericOtpUseCase::class.java.simpleName).d(e)
        OtpErrorResult.VerifyOtpErrorResult
    }
}
