/*
 * Requests a payment amount from the payment API as a tokenized card call with the amount flag
 * set, logging any thrown exception and turning it into a cancellation or error result.
 */
package app.payment

import app.logging.Logger
import app.payment4.PaymentMethodType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import payment4.PaymentApi as PaymentMethodsRepository
import java.util.concurrent.CancellationException

class PaymentAmountLoader(private val paymentMethodsRepository: PaymentMethodsRepository) {



    suspend fun fetchAmount(id: String? = null, amount: Double? = null, route: SyroTroRouteType, reference: String? = null, paymentPlan: PaymentRecurringSubscription? = null): PaymentResult {
        return try {
            paymentMethodsRepository.processPayment(id = id, amount = amount, route = route, paymentMethodType = PaymentMethodType.TokenizedCardType, reference = reference, isAmount = true, paymentPlan = paymentPlan)
        } catch (exception: Exception) {
            Logger.tagged(PaymentAmountLoader::class.simpleName.toString()).d(exception)
            // The caught type is java.util.concurrent.CancellationException, which coroutine
            // cancellation uses on the JVM, so a cancelled caller gets Cancellation returned
            // instead of a rethrow.
            when (exception) {
                is CancellationException -> PaymentResult.Cancellation
                else -> {
                    PaymentResult.Error
                }
            }
        }
    }
}
