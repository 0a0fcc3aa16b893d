package genericotp

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason

/** Sends a one-time PIN to a recipient (a number or an e-mail) through the pre-login OTP service. */
class GenerateGenericOtpUseCase(private val repository: PaymentApi) {

    suspend operator fun invoke(
        memberUid: String,
        recipientUid: String,
        channel: OtpChannel,
        reason: OtpReason,
    ): GenerateOtpResult = try {
        repository.submitPayment(memberUid, recipientUid, channel, reason)
    } catch (e: Exception) {
        Logger.tagged(GenerateGenericOtpUseCase::class.java.simpleName).d(e)
        GenerateOtpResult.ErrorGenerateOtpResult
    }

    suspend fun execute(msisdn: String, memberUuid: String, otpChannel: OtpChannel, otpReason: OtpReason) =
        invoke(msisdn, memberUuid, otpChannel, otpReason)
}
