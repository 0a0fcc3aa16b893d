/*
 * Most calls suspend and return remote response models; only convertAmount and getSettings are
 * plain synchronous calls.
 */
package app.payments

import app.settings.PaymentSettings
import net.landevan.meltalix.data.settings.genericotp.model.RemoteOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.RemoteVerifyOtpResponse
import net.landevan.meltalix.data.settings.nortalia.model.RemoteNortaLiaResponse
import net.landevan.meltalix.data.settings.setup.model.RemoteSetupResponse
import otp.result.OtpChannel
import otp.result.OtpReason

/** The settings data source: one-time PINs before and after login, versioning, free apps, checks. */
interface PaymentGateway {
    fun convertAmount(amount: Long): Long

    /**
     * authorize and capture share one signature and return type, both taking a member uid. The
     * compiler cannot tell them apart, so call sites must pick the right one by name.
     */
    suspend fun authorize(recipient: String, memberUid: String, channel: OtpChannel, reason: OtpReason): RemoteOtpResponse

    suspend fun cancel(): RemoteNortaLiaResponse

    suspend fun capture(recipient: String, memberUid: String, channel: OtpChannel, reason: OtpReason): RemoteOtpResponse

    /**
     * charge and verify take a pin in place of the member uid and return the verify response.
     */
    suspend fun charge(recipient: String, pin: String, channel: OtpChannel, reason: OtpReason): RemoteVerifyOtpResponse

    /**
     * Yields a bare Long rather than a response model.
     */
    suspend fun fetchReceipt(): Long

    fun getSettings(): PaymentSettings

    suspend fun lookupStatus(): RemoteSetupResponse

    /**
     * Returns Unit, so a failure can only surface as an exception.
     */
    suspend fun refund(amount: Long)

    suspend fun verify(recipient: String, pin: String, channel: OtpChannel, reason: OtpReason): RemoteVerifyOtpResponse
}
