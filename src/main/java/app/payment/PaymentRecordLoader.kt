/*
 * Submits a postpaid payment with two references and a required plan, where every argument is
 * non-null, and logs and converts exceptions into results.
 */
package app.payment

import app.logging.Logger
import app.payment4.PaymentMethodType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import payment4.PaymentApi as PaymentMethodsRepository
import java.util.concurrent.CancellationException

class PaymentRecordLoader(private val paymentMethodsRepository: PaymentMethodsRepository) {

    suspend fun fetchRecord(id: String, route: SyroTroRouteType, reference: String, secondReference: String, paymentPlan: PaymentRecurringSubscription): PaymentResult {
        return try {
            // Amount and the isAmount and isPayment flags are not passed, so processPayment's own
            // defaults apply to them.
            paymentMethodsRepository.processPayment(id = id, route = route, paymentMethodType = PaymentMethodType.PostpaidType, reference = reference, secondReference = secondReference, paymentPlan = paymentPlan)
        } catch (exception: Exception) {
            Logger.tagged(PaymentRecordLoader::class.simpleName.toString()).d(exception)
            // A cancelled call yields Cancellation instead of propagating.
            when (exception) {
                is CancellationException -> PaymentResult.Cancellation
                else -> {
                    PaymentResult.Error
                }
            }
        }
    }
}
