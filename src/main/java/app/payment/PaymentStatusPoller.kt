/*
 * Polls the payment API for a payment's status every two seconds until it leaves the pending
 * state, then returns that final status.
 */
package app.payment

import app.logging.Logger
import app.payment5.PaymentStatusResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import payment4.PaymentApi as PaymentMethodsRepository

class PaymentStatusPoller(private val paymentMethodsRepository: PaymentMethodsRepository) {

    companion object {}

    suspend fun pollPaymentStatus(paymentId: String): PaymentStatusResult {
        return try {
            Logger.tagged(PaymentStatusPoller::class.simpleName.toString()).i("Start polling...")
            var result: PaymentStatusResult
            // Every fetched status is logged and followed by a pause, also the final one
            do {
                result = paymentMethodsRepository.startPayment(id = paymentId)
                Logger.tagged(PaymentStatusPoller::class.simpleName.toString()).i("polling payment status: $result")
                // Example: pending, pending, then success means three calls and about six seconds
                // of delay before success is returned.
                delay(timeMillis = 2_000L)
            } while (result is PaymentStatusResult.PendingStatus)
            Logger.tagged(PaymentStatusPoller::class.simpleName.toString()).i("Finish polling...")
            result

        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine stops and polling ends; every other
            // failure becomes ErrorStatus.
            throw exception
        } catch (exception: Exception) {
            Logger.tagged(PaymentStatusPoller::class.simpleName.toString()).d(exception)
            PaymentStatusResult.ErrorStatus
        }
    }
}
