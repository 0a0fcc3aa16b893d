/*
 * Sends a bill payment to one of three payment use cases based on the chosen payment method.
 * processPayment first reads the product id, then branches on the method type. A saved card also
 * sends its payment method id. Paying with a new card either saves the card or uses it once.
 */
package topup.payment.flow

import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.PaymentResult
import app.payment5.SyroTroRouteType
import app.product.GetExpiryTimeUseCase

class PaymentProcessor(
    private val paymentAndSaveCardUseCase: PaymentDetailsLoader,
    private val paymentOneOffUseCase: PaymentAmountLoader,
    private val paymentWithSavedCardUseCase: PaymentWithSavedCardUseCase,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
) {
    /**
     * A null method, or any type not matched below, returns PaymentResult.Error without calling a
     * payment use case.
     */
    suspend fun processPayment(
        amount: Double,
        paymentMethod: PaymentMethodUiType?,
    ): PaymentResult {
        // The product id is the lookup's result turned into text; a null result stays null and is
        // still passed on.
        val productId = getSelectedProductIdUseCase.getExpiryTime()?.toString()
        // Every branch passes the bill route and the same amount and product id; only the
        // use case differs.
        return when (paymentMethod) {
            is PaymentMethodUiType.SavedCard -> paymentWithSavedCardUseCase.fetch(
                productId = productId,
                amount = amount,
                source = SyroTroRouteType.CustomerBill,
                paymentMethodId = paymentMethod.paymentMethodId
            )

            is PaymentMethodUiType.UseCardAndSave -> paymentAndSaveCardUseCase.fetchDetails(
                id = productId,
                amount = amount,
                route = SyroTroRouteType.CustomerBill
            )

            is PaymentMethodUiType.UseCardOnce -> paymentOneOffUseCase.fetchAmount(
                id = productId,
                amount = amount,
                route = SyroTroRouteType.CustomerBill
            )

            else -> PaymentResult.Error
        }
    }
}
