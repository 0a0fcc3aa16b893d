/*
 * Hands the mapping to PaymentMethodItemsMapper, keeping one instance per mapper.
 */
package paymentmethodui

import app.payment.model.PaymentMethodUiType
import app.payment4.PaymentMethodItem
import topup.paymentmethods.PaymentMethodItemsMapper

/** The top-up's payment methods as the payment step lists them: the saved ones, a card once or a card to save. */
class PaymentMethodUiMapper {
    private val itemsMapper = PaymentMethodItemsMapper()

    /**
     * useCardOnceEnabled is fixed to true for every call.
     */
    fun toPaymentMethodItems(paymentMethodItems: List<PaymentMethodItem>): List<PaymentMethodUiType> =
        itemsMapper.mapToItems(paymentMethodItems, useCardOnceEnabled = true)
}
