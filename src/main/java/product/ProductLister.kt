/*
 * Forwards the four arguments unchanged to the payment API's refundPayment and returns its
 * OtpErrorResult.
 */
package product

import app.logging.Logger
import app.payments2.PaymentApi
import otp.result.OtpChannel
import otp.result.OtpErrorResult
import otp.result.OtpReason

class ProductLister(private val repository: PaymentApi) {
    suspend fun listProducts(
        productId: String,
        otpReference: String,
        otpBlock: OtpChannel,
        onPaymentComplete: OtpReason
    ): OtpErrorResult {
        return try {
            repository.refundPayment(
                productId,
                otpReference,
                otpBlock,
                onPaymentComplete
            )
        } catch (e: Exception) {
            // A thrown Exception is logged at debug level under this class's name and reported as
            // VerifyOtpErrorResult rather than propagating.
            Logger.tagged(ProductLister::class.simpleName.toString()).d(e)
            OtpErrorResult.VerifyOtpErrorResult
        }
    }
}
