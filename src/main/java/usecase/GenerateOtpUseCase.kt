/*
 * Passes the request unchanged to the payment API's submitPayment. Any Exception is logged under
 * the class's simple name and replaced by the single generic error result, so callers get a result
 * rather than a throw, and the cause shows only in the log.
 */
package usecase

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import otptype.OtpTypeUiItem

/** Sends a one-time PIN to a number or an e-mail address through the settings repository's PIN service. */
class GenerateOtpUseCase(private val repository: PaymentApi) {

    suspend fun execute(
        msisdn: String,
        memberUuid: String,
        channel: OtpChannel,
        reason: OtpReason,
        otpType: OtpTypeUiItem,
    ): GenerateOtpResult = try {
        // This when is an expression, so it must be exhaustive; it compiles with Unset as its only
        // branch.
        when (otpType) {
            OtpTypeUiItem.Unset -> repository.submitPayment(msisdn, memberUuid, channel, reason)
        }
    } catch (e: Exception) {
        Logger.tagged(GenerateOtpUseCase::class.java.simpleName).d(e)
        GenerateOtpResult.ErrorGenerateOtpResult
    }
}
