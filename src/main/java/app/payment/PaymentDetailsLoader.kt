/*
 * Runs a tokenized card request with both the payment and amount flags set, logging any failure
 * and mapping it to a result instead of throwing.
 */
package app.payment

import app.logging.Logger
import app.payment4.PaymentMethodType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import payment4.PaymentApi as PaymentMethodsRepository
import java.util.concurrent.CancellationException

class PaymentDetailsLoader(private val paymentMethodsRepository: PaymentMethodsRepository) {

    suspend fun fetchDetails(id: String? = null, amount: Double? = null, route: SyroTroRouteType, reference: String? = null, paymentPlan: PaymentRecurringSubscription? = null): PaymentResult {
        return try {
            paymentMethodsRepository.processPayment(id = id, amount = amount, route = route, paymentMethodType = PaymentMethodType.TokenizedCardType, reference = reference, isPayment = true, isAmount = true, paymentPlan = paymentPlan)
        } catch (exception: Exception) {
            Logger.tagged(PaymentDetailsLoader::class.simpleName.toString()).d(exception)
            // Every exception other than cancellation becomes Error, so callers receive a result
            // rather than a throw; the exception itself is only logged at debug level.
            when (exception) {
                is CancellationException -> PaymentResult.Cancellation
                else -> {
                    PaymentResult.Error
                }
            }
        }
    }
}
