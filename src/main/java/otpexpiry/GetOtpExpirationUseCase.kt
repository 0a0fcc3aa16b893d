/*
 * All three entry points return PaymentApi.adjustTimestamp(expiryMillis) unchanged, so invoke,
 * execute and getExpirationMillis always agree for the same input.
 */
package otpexpiry

import app.payments2.PaymentApi

/** Milliseconds left until a PIN's expiry instant, for the resend countdown. */
class GetOtpExpirationUseCase(private val repository: PaymentApi) {

    operator fun invoke(expiryMillis: Long): Long = repository.adjustTimestamp(expiryMillis)

    fun execute(expiryMillis: Long) = invoke(expiryMillis)

    fun getExpirationMillis(expiryMillis: Long) = invoke(expiryMillis)
}
