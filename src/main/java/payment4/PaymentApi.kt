/*
 * Declares the payment operations as suspend functions plus one observable result. Callers start
 * loads and changes, then read the saved methods from paymentState rather than from a return
 * value.
 */
package payment4

import app.payment4.ManageCardItem
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import app.payment5.PaymentStatusResult
import app.payment5.SyroTroRouteType
import kotlinx.coroutines.flow.StateFlow

/**
 * Payments and saved payment methods; the saved methods are published through paymentState.
 */
interface PaymentApi {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest result at once.
     */
    val paymentState: StateFlow<PaymentMethodsResult>

    /**
     * Only id, amount, secondReference, isPayment and isAmount have defaults; the route, method
     * type, reference and subscription are always given.
     */
    suspend fun processPayment(
        id: String? = null,
        amount: Double? = null,
        route: SyroTroRouteType,
        paymentMethodType: PaymentMethodType,
        reference: String?,
        secondReference: String? = null,
        isPayment: Boolean = false,
        isAmount: Boolean = false,
        paymentPlan: PaymentRecurringSubscription?,
    ): PaymentResult

    suspend fun refundPayment(): ManageCardItem

    suspend fun retryPayment(amount: String)

    /**
     * Nothing is returned; a caller that needs the loaded methods reads paymentState.
     */
    suspend fun loadPaymentMethods()

    /**
     * Returns the same PaymentStatusResult type that PaymentStatusMapper produces from a status
     * code.
     */
    suspend fun startPayment(id: String): PaymentStatusResult

    suspend fun cancelPayment(paymentMethodId: String): ManageCardItem

    suspend fun confirmPayment(paymentMethodId: String): ManageCardItem

    suspend fun updatePaymentMethod(currentPassword: String, paymentMethodId: String)

    suspend fun setAutoRenew(autoRenew: Boolean, email: PaymentMethodType?)
}
