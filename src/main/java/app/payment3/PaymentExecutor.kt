/*
 * Sends a payment for an order to one of three injected components, picked by the kind of payment
 * method the UI selected. The same amount and order id go to each one, and whatever PaymentResult
 * that component produces is returned.
 */
package app.payment3

import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentResult

class PaymentExecutor(
    private val paymentAndSaveCardUseCase: PaymentDetailsLoader,
    private val paymentOneOffUseCase: PaymentAmountLoader,
    private val paymentWithSavedCardUseCase: PaymentWithSavedCardUseCase
) {

    /**
     * Keeps no state between calls. The amount is forwarded unchanged with no range check, so a
     * zero or negative value reaches the chosen component as given.
     */
    suspend fun execute(
        amount: Double,
        orderId: String,
        paymentMethod: PaymentMethodUiType
    ): PaymentResult {
        // Every branch pays for the SoEasy purchase (PaymentOptions), so callers cannot change it. Any other
        // payment type yields PaymentResult.Error instead of throwing.
        return when (paymentMethod) {
            is PaymentMethodUiType.SavedCard -> {
                // Only the saved-card branch reads a field from paymentMethod, and here orderId is
                // passed under the name productId.
                paymentWithSavedCardUseCase.fetch(
                    paymentMethodId = paymentMethod.paymentMethodId,
                    amount = amount,
                    productId = orderId,
                    source = SyroTroRouteType.PaymentOptions
                )
            }

            is PaymentMethodUiType.UseCardAndSave -> {
                paymentAndSaveCardUseCase.fetchDetails(
                    id = orderId,
                    amount = amount,
                    route = SyroTroRouteType.PaymentOptions
                )
            }

            is PaymentMethodUiType.UseCardOnce -> {
                paymentOneOffUseCase.fetchAmount(
                    id = orderId,
                    amount = amount,
                    route = SyroTroRouteType.PaymentOptions
                )
            }

            else -> PaymentResult.Error
        }
    }
}
