/*
 * Converts payment method items into UI payment option models, one per item and in input order.
 * Each item's type picks which option is built, and its list position forms the option key.
 */
package app.ui.payment

import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType

class PaymentMethodMapper {
    /**
     * An empty input gives an empty list. Keys depend only on position, e.g. the third item gets
     * "payment_method_2", so reordering the input changes each option's key.
     */
    fun toPaymentMethodItems(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType> {
        return paymentMethodItems.mapIndexed { index, paymentMethodItem ->
            when (paymentMethodItem.type) {
                PaymentMethodType.PostpaidType -> PaymentMethodUiType.AddToBill(
                    key = "payment_method_$index",
                    descriptionText = paymentMethodItem.name.ifBlank { paymentMethodItem.id },
                    addServicePaymentMethodId = paymentMethodItem.id
                )

                PaymentMethodType.TokenizedCardType -> PaymentMethodUiType.SavedCard(
                    key = "payment_method_$index",
                    savedCardPaymentMethodId = paymentMethodItem.id,
                    cardLastDigits = paymentMethodItem.description.takeLast(4),
                    expirationDate = paymentMethodItem.expirationDate,
                    isCardExpired = paymentMethodItem.isExpired
                )

                PaymentMethodType.UseSaveCardType -> PaymentMethodUiType.UseCardAndSave(
                    key = "payment_method_$index"
                )

                PaymentMethodType.UseCardType -> PaymentMethodUiType.UseCardOnce(
                    key = "payment_method_$index"
                )
            }
        }
    }

    companion object
}
