/*
 * Builds the single RemotePaymentItem of a payment request by delegating each field to its own
 * mapper.
 */
package payment.mapping

import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentItem

class PaymentItemRequestMapper(
    private val paymentFeatureTypeRequestMapper: PaymentFeatureTypeMapper,
    private val totalAmountRequestMapper: TotalAmountRequestMapper,
    private val productOfferingCardIdRequestMapper: ProductOfferingCardIdRequestMapper
) {

    /**
     * The type is always a string, but totalAmount and item can come back null. A null amount
     * gives a null totalAmount, and a null productOfferingCardId gives a null item, in which case
     * the recurring subscription is dropped too.
     */
    fun mapPaymentItem(
        id: String?,
        totalAmount: Double?,
        paymentFeatureType: SyroTroRouteType,
        productOfferingCardId: String?,
        recurringSubscription: PaymentRecurringSubscription?
    ): RemotePaymentItem {
        return RemotePaymentItem(
            id = id,
            type = paymentFeatureTypeRequestMapper.mapFeatureType(paymentFeatureType),
            totalAmount = totalAmountRequestMapper.mapTotalAmount(totalAmount),
            item = productOfferingCardIdRequestMapper.mapProductOfferingCardId(
                id = productOfferingCardId,
                recurringSubscription = recurringSubscription
            )
        )
    }
}
