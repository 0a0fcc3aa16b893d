/*
 * Assembles the full PaymentRequest from flat payment inputs. It passes the item-related values to
 * PaymentItemRequestMapper, which in turn uses the type, amount and product offering mappers. The
 * method-related values go to PaymentMethodRequestMapper. The language is copied straight into
 * lang.
 */
package payment.mapping

import app.payment4.PaymentMethodType
import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import net.landevan.meltalix.data.paymentmethods.payment.model.PaymentRequest

class PaymentRequestMapper(
    private val paymentMethodRequestMapper: PaymentMethodRequestMapper,
    private val paymentItemRequestMapper: PaymentItemRequestMapper
) {

    fun mapPaymentRequest(
        language: String,
        itemId: String?,
        totalAmount: Double?,
        paymentFeatureType: SyroTroRouteType,
        paymentMethodType: PaymentMethodType,
        productOfferingCardId: String?,
        paymentMethodId: String?,
        saveCard: Boolean,
        recurringSubscription: PaymentRecurringSubscription?
    ): PaymentRequest {
        // paymentItems always holds exactly one item, built from the item id, amount, route type
        // and product offering card id.
        return PaymentRequest(
            lang = language,
            paymentItems = listOf(
                paymentItemRequestMapper.mapPaymentItem(
                    id = itemId,
                    totalAmount = totalAmount,
                    paymentFeatureType = paymentFeatureType,
                    productOfferingCardId = productOfferingCardId,
                    recurringSubscription
                )
            ),
            paymentMethod = paymentMethodRequestMapper.mapPaymentMethod(
                id = paymentMethodId,
                saveCard = saveCard,
                paymentMethodType = paymentMethodType
            )
        )
    }
}
