/*
 * Suspending calls that return domain results and states instead of remote models; adjustTimestamp
 * and getSession are synchronous.
 */
package app.payments2

import app.nortalia.item.NortaLiaState
import app.settings.PaymentSettings
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpErrorResult
import otp.result.OtpReason
import session.logout.ForceUpdateStatus

/** The settings repository: one-time PINs, versioning and force logout, free apps, security checks. */
interface PaymentApi {

    /** Milliseconds left until the given instant. */
    fun adjustTimestamp(rawTimestamp: Long): Long

    /**
     * cancelPayment and refundPayment share this pin-based signature and both return
     * OtpErrorResult.
     */
    suspend fun cancelPayment(recipient: String, pin: String, otpChannel: OtpChannel, otpReason: OtpReason): OtpErrorResult

    suspend fun fetchHistory(): ForceUpdateStatus

    /**
     * Takes a Long named version and returns nothing.
     */
    suspend fun fetchPaymentById(version: Long)

    suspend fun fetchPayments(): NortaLiaState

    suspend fun refundPayment(recipient: String, pin: String, otpChannel: OtpChannel, otpReason: OtpReason): OtpErrorResult

    /**
     * submitPayment and submitRecurringPayment take a member uid instead of a pin and both return
     * GenerateOtpResult.
     */
    suspend fun submitPayment(recipient: String, memberUid: String, otpChannel: OtpChannel, otpReason: OtpReason): GenerateOtpResult

    suspend fun submitRecurringPayment(recipient: String, memberUid: String, otpChannel: OtpChannel, otpReason: OtpReason): GenerateOtpResult

    fun getSession(): PaymentSettings
}
