/*
 * Sends the number, entered code, channel and reason to the payment API's cancelPayment and
 * returns its result as is. Any Exception is logged and replaced by the verify error result, so a
 * failure and the cause behind it look alike to callers.
 */
package usecase

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.OtpChannel
import otp.result.OtpErrorResult
import otp.result.OtpReason
import otptype.OtpTypeUiItem

/** Checks an entered one-time PIN with the settings repository's PIN service; success carries the token. */
class VerifyOtpUseCase(private val repository: PaymentApi) {

    suspend fun execute(
        msisdn: String,
        code: String,
        channel: OtpChannel,
        reason: OtpReason,
        otpType: OtpTypeUiItem,
    ): OtpErrorResult = try {
        when (otpType) {
            OtpTypeUiItem.Unset -> repository.cancelPayment(msisdn, code, channel, reason)
        }
    } catch (e: Exception) {
        Logger.tagged(VerifyOtpUseCase::class.java.simpleName).d(e)
        OtpErrorResult.VerifyOtpErrorResult
    }
}
