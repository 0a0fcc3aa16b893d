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
}
