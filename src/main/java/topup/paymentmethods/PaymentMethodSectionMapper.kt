/*
 * Keeps only postpaid payment methods from a list and maps each one to an add-to-bill UI entry
 * keyed by its input position. Every other type is dropped.
 */
package topup.paymentmethods

import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType
import app.payment.model.PaymentMethodUiType

class PaymentMethodSectionMapper {

    fun mapToItems(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType> {
        // Indices of dropped items are not reused, so keys can skip numbers.
        return paymentMethodItems.mapIndexedNotNull { index, paymentMethod ->
            mapToItem(paymentMethod = paymentMethod, index = index)
        }
    }

    fun mapToItem(
        paymentMethod: PaymentMethodItem,
        index: Int
    ): PaymentMethodUiType? {
        return when (paymentMethod.type) {
            PaymentMethodType.PostpaidType -> {
                val paymentMethodName = paymentMethod.name
                // A blank name, such as two spaces, falls back to the method id for the displayed
                // text.
                val name = when (paymentMethodName.isBlank()) {
                    false -> paymentMethodName
                    true -> paymentMethod.id
                }

                PaymentMethodUiType.AddToBill(
                    key = "payment_method_$index",
                    descriptionText = name,
                    addServicePaymentMethodId = paymentMethod.id
                )
            }

            else -> return null
        }
    }
}
