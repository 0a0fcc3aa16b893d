/*
 * Converts the optional recurring subscription into its remote form for the product offering card.
 */
package payment.mapping

import app.payment5.PaymentRecurringSubscription
import net.landevan.meltalix.data.paymentmethods.payment.model.RemoteRecurringSubscription

class PaymentRecurringSubscriptionRequestMapper(
    private val paymentRecurringFrequencyRequestMapper: PaymentRecurringFrequencyRequestMapper
) {

    fun mapRecurringSubscription(recurringSubscription: PaymentRecurringSubscription?): RemoteRecurringSubscription? {
        // A null subscription maps to null. Otherwise the frequency goes through the frequency
        // mapper, for example Monthly to "monthly", and dayOfMonth is copied unchanged.
        return when (recurringSubscription) {
            null -> null
            else -> RemoteRecurringSubscription(
                frequency = paymentRecurringFrequencyRequestMapper.mapFrequency(recurringSubscription.frequency),
                dayOfMonth = recurringSubscription.dayOfMonth
            )
        }
    }

}
