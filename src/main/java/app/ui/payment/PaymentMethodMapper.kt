package app.ui.payment

import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType

class PaymentMethodMapper {
    fun toPaymentMethodItems(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType> {
        return paymentMethodItems.mapIndexed { index, paymentMethodItem ->
            when (paymentMethodItem.type) {
                // Names are built from the list position, so "payment_method_0" is the first item
                // and each name is unique within one call.
                PaymentMethodType.PostpaidType -> PaymentMethodUiType.AddToBill(
                    name = "payment_method_$index",
                    title = paymentMethodItem.name.ifBlank { paymentMethodItem.id },
                    paymentId = paymentMethodItem.id
                )

                PaymentMethodType.TokenizedCardType -> PaymentMethodUiType.SavedCard(
                    name = "payment_method_$index",
                    paymentId = paymentMethodItem.id,
                    description = paymentMethodItem.description.takeLast(4),
                    expirationDate = paymentMethodItem.expirationDate,
                    expired = paymentMethodItem.expired
                )

                // These options carry no payment id, only their position-based name.
                PaymentMethodType.UseSaveCardType -> PaymentMethodUiType.UseCardAndSave(
                    name = "payment_method_$index"
                )

                PaymentMethodType.UseCardType -> PaymentMethodUiType.UseCardOnce(
                    name = "payment_method_$index"
                )
            }
        }
    }

    companion object
}
