/*
 * Turns a payment method into a UI item only for tokenized cards; every other type yields null.
 */
package paymentmethod

import payment2.PaymentMethodUiItem
import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType

class PaymentMethodMapper {
    fun toPaymentMethod(paymentMethodItem: PaymentMethodItem): PaymentMethodUiItem? {
        return when (paymentMethodItem.type) {
            // The card number keeps the description's last four characters, or the whole
            // description if it is shorter.
            PaymentMethodType.TokenizedCardType -> PaymentMethodUiItem(
                cardNumber = paymentMethodItem.description.takeLast(4),
                isExpired = paymentMethodItem.isExpired
            )
            else -> null
        }
    }

    companion object
}
