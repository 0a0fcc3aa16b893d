package payment.mapping

import app.payment5.PaymentFrequency

/**
 * Gives the wire string for a recurring payment frequency.
 */
class PaymentRecurringFrequencyRequestMapper {

    companion object {
    }

    fun mapFrequency(frequency: PaymentFrequency): String {
        // The when has no else branch, so each new PaymentFrequency needs a branch here.
        return when (frequency) {
            PaymentFrequency.Monthly -> "monthly"
        }
    }

}
