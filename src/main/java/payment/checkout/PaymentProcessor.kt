/*
 * Sends a payment amount to one of three loaders, picked by the chosen payment method, and returns
 * that loader's PaymentResult. Every loader gets the same productId and SyroTroRouteType.Esim.
 */
package payment.checkout

import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentResult
import app.product.GetExpiryTimeUseCase

class PaymentProcessor(
    private val paymentAndSaveCardUseCase: PaymentDetailsLoader,
    private val paymentOneOffUseCase: PaymentAmountLoader,
    private val paymentWithSavedCardUseCase: PaymentWithSavedCardUseCase,
    private val getSelectedProductIdUseCase: GetExpiryTimeUseCase,
) {
    suspend fun processPayment(amount: Double, method: PaymentMethodUiType?): PaymentResult {
        // This value is read before the branch, so it is fetched even when the method is null. A
        // null result stays null rather than becoming the text "null".
        val productId = getSelectedProductIdUseCase.getExpiryTime()?.toString()
        // A null method or any other subtype yields PaymentResult.Error without calling any
        // loader.
        return when (method) {
            is PaymentMethodUiType.UseCardAndSave -> {
                paymentAndSaveCardUseCase.fetchDetails(productId, amount, SyroTroRouteType.Esim)
            }
            is PaymentMethodUiType.UseCardOnce -> {
                paymentOneOffUseCase.fetchAmount(productId, amount, SyroTroRouteType.Esim)
            }
            is PaymentMethodUiType.SavedCard -> {
                // Only this branch passes a paymentMethodId, read from the smart-cast SavedCard
                // instance.
                paymentWithSavedCardUseCase.fetch(
                    productId, amount, SyroTroRouteType.Esim, paymentMethodId = method.paymentMethodId
                )
            }
            else -> PaymentResult.Error
        }
    }
}
