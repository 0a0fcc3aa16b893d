package product

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason

class ProductFetcher(private val repository: PaymentApi) {
    suspend fun fetchProduct(
        productId: String,
        otpReference: String,
        otpBlock: OtpChannel,
        onPaymentComplete: OtpReason
    ): GenerateOtpResult {
        // Despite the names, this asks the post-login OTP service for a PIN; a thrown exception is
        // logged and reported as ErrorGenerateOtpResult instead of propagating.
        return try {
            repository.submitRecurringPayment(
                productId,
                otpReference,
                otpBlock,
                onPaymentComplete
            )
        } catch (e: Exception) {
            Logger.tagged(ProductFetcher::class.simpleName.toString()).d(e)
            GenerateOtpResult.ErrorGenerateOtpResult
        }
    }

    /**
     * Sends a one-time PIN to a recipient (a number or an e-mail) through the pre-login OTP service
     * (the sign-in screens' GenerateGenericOtpUseCase, which the DI component hands this class as).
     */
    suspend operator fun invoke(
        memberUid: String,
        recipientUid: String,
        channel: OtpChannel,
        reason: OtpReason,
    ): GenerateOtpResult = try {
        repository.submitPayment(memberUid, recipientUid, channel, reason)
    } catch (e: Exception) {
        Logger.tagged(ProductFetcher::class.simpleName.toString()).d(e)
        GenerateOtpResult.ErrorGenerateOtpResult
    }

    suspend fun execute(msisdn: String, memberUuid: String, otpChannel: OtpChannel, otpReason: OtpReason) =
        invoke(msisdn, memberUuid, otpChannel, otpReason)
}
