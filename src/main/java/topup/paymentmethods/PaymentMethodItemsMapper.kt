/*
 * Turns payment method items into UI list entries. It keeps tokenized cards and the use-and-save
 * option, keeps the use-once option only when enabled, and drops every other type. mapToItems
 * walks the list with indices, and mapToItem builds each entry.
 */
package topup.paymentmethods

import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType
import app.payment.model.PaymentMethodUiType

class PaymentMethodItemsMapper {

    companion object;

    fun mapToItems(
        paymentMethodItems: List<PaymentMethodItem>,
        useCardOnceEnabled: Boolean = false
    ): List<PaymentMethodUiType> {
        // Keys come from the input position, so dropped items leave gaps. For example, with a
        // UseCardType item first and the flag off, the saved card that follows gets key
        // payment_method_1.
        return paymentMethodItems.mapIndexedNotNull { index, paymentMethod ->
            mapToItem(paymentMethod = paymentMethod, index = index, useCardOnceEnabled = useCardOnceEnabled)
        }
    }

    fun mapToItem(
        paymentMethod: PaymentMethodItem,
        index: Int,
        useCardOnceEnabled: Boolean
    ): PaymentMethodUiType? {
        return when (paymentMethod.type) {
            // The card digits are the last four characters of description, or the whole string if
            // it is shorter.
            PaymentMethodType.TokenizedCardType -> PaymentMethodUiType.SavedCard(
                key = "payment_method_$index",
                savedCardPaymentMethodId = paymentMethod.id,
                cardLastDigits = paymentMethod.description.takeLast(4),
                expirationDate = paymentMethod.expirationDate,
                isCardExpired = paymentMethod.isExpired
            )

            PaymentMethodType.UseSaveCardType -> PaymentMethodUiType.UseCardAndSave(
                key = "payment_method_$index"
            )

            PaymentMethodType.UseCardType ->
                if (useCardOnceEnabled) {
                    PaymentMethodUiType.UseCardOnce(
                        key = "payment_method_$index"
                    )
                } else null

            else -> return null
        }
    }
}
