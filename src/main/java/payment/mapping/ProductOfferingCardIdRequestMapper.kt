/*
 * Builds the optional product offering reference that carries the recurring subscription.
 */
package payment.mapping

import app.payment5.PaymentRecurringSubscription
import net.landevan.meltalix.data.paymentmethods.payment.model.RemoteProductOfferingCardId

class ProductOfferingCardIdRequestMapper(
    private val paymentRecurringRequestMapper: PaymentRecurringSubscriptionRequestMapper
) {

    fun mapProductOfferingCardId(id: String?, recurringSubscription: PaymentRecurringSubscription?): RemoteProductOfferingCardId? {
        // The id decides whether anything is sent. A null id returns null even when a recurring
        // subscription was given, so that subscription is lost. A non-null id keeps the id and
        // adds the mapped subscription, or null.
        return when (id) {
            null -> null
            else -> RemoteProductOfferingCardId(
                id = id,
                recurring = paymentRecurringRequestMapper.mapRecurringSubscription(recurringSubscription = recurringSubscription)
            )
        }
    }

}
