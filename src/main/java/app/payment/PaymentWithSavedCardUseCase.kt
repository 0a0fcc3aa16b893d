/*
 * Runs one saved-card payment through PaymentApi. Any Exception from that call is logged and
 * turned into a PaymentResult, so fetch returns a result instead of throwing one.
 */
package app.payment

import app.logging.Logger
import app.payment4.PaymentMethodType
import app.payment5.PaymentResult
import app.payment5.SyroTroRouteType
import payment4.PaymentApi
import java.util.concurrent.CancellationException

class PaymentWithSavedCardUseCase(private val paymentMethodsRepository: PaymentApi) {

    /**
     * Pays with a saved (tokenized) card: the card id goes as the payment method id, and the
     * payment still passes the card gateway's check.
     */
    suspend fun fetch(productId: String?, amount: Double?, source: SyroTroRouteType, paymentMethodId: String?, reference: String? = null, paymentPlan: app.payment5.PaymentRecurringSubscription? = null): PaymentResult {
        return try {
            // Fixed arguments: the method type is TokenizedCardType and isAmount is true. The
            // saved card id travels as secondReference, and the caller's reference goes as
            // reference.
            paymentMethodsRepository.processPayment(id = productId, amount = amount, route = source, paymentMethodType = PaymentMethodType.TokenizedCardType, reference = reference, secondReference = paymentMethodId, isAmount = true, paymentPlan = paymentPlan)
        } catch (exception: Exception) {
            // Logs under the class's simple name before the exception is mapped.
            Logger.tagged(PaymentWithSavedCardUseCase::class.simpleName.toString()).d(exception)
            // A coroutine's cancellation is also a CancellationException, so it is caught here and
            // returned as Cancellation rather than propagating. Every other Exception becomes
            // Error.
            when (exception) {
                is CancellationException -> PaymentResult.Cancellation
                else -> PaymentResult.Error
            }
        }
    }
}
