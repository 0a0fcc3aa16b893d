/*
 * Holds the latest payment-methods result in a state flow that starts at LoadingResult.
 * emitPaymentMethods logs and publishes each new value, and readers observe it through the
 * read-only scope.
 */
package app.payments3

import app.logging.Logger
import app.payment4.PaymentMethodsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PaymentMethodsEmitter {

    private val paymentMethodsFlow = MutableStateFlow<PaymentMethodsResult>(PaymentMethodsResult.LoadingResult)

    internal val scope = paymentMethodsFlow.asStateFlow()

    internal suspend fun emitLoading() {
        emitPaymentMethods(PaymentMethodsResult.LoadingResult)
    }

    internal suspend fun emitPaymentMethods(paymentMethods: PaymentMethodsResult) {
        Logger.tagged(PaymentMethodsEmitter::class.simpleName.toString()).i("Emitting payment methods")
        // A StateFlow drops a value equal to its current one, so re-emitting an equal result does
        // not reach collectors again.
        paymentMethodsFlow.emit(paymentMethods)
    }

    companion object {
        @Volatile
        private var instance: PaymentMethodsEmitter? = null
        fun getInstance(): PaymentMethodsEmitter = instance ?: synchronized(this) {
            PaymentMethodsEmitter().also { instance = it }
        }
    }
}
