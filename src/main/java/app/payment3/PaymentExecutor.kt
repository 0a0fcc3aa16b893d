package app.payment3

import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.PaymentOptions
import app.payment5.PaymentResult

internal class PaymentExecutor(
    private val paymentAndSaveCardUseCase: PaymentDetailsLoader,
    private val paymentOneOffUseCase: PaymentAmountLoader,
    private val paymentWithSavedCardUseCase: PaymentWithSavedCardUseCase
) {

    /**
     * Dispatches on the selected payment method; amount and orderId are forwarded unchanged.
     */
    suspend fun execute(
        amount: Double,
        orderId: String,
        paymentMethod: PaymentMethodUiType
    ): PaymentResult {
        // Every branch passes PaymentOptions.Default, so callers cannot change options. Any other
        // payment type yields PaymentResult.Error instead of throwing.
        return when (paymentMethod) {
            is PaymentMethodUiType.SavedCard -> {
                paymentWithSavedCardUseCase.execute(
                    savedCardId = paymentMethod.paymentMethodId,
                    amount = amount,
                    orderId = orderId,
                    paymentOptions = PaymentOptions.Default
                )
            }

            is PaymentMethodUiType.UseCardAndSave -> {
                // The field named for pay-and-save is a PaymentDetailsLoader; UseCardAndSave is
                // routed through fetchDetails, with orderId passed as orderNumber.
                paymentAndSaveCardUseCase.fetchDetails(
                    orderNumber = orderId,
                    amount = amount,
                    paymentOptions = PaymentOptions.Default
                )
            }

            is PaymentMethodUiType.UseCardOnce -> {
                // UseCardOnce goes through the PaymentAmountLoader via fetchAmount.
                paymentOneOffUseCase.fetchAmount(
                    orderNumber = orderId,
                    amount = amount,
                    paymentOptions = PaymentOptions.Default
                )
            }

            else -> PaymentResult.Error
        }
    }
}
