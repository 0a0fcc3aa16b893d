package payment.mapping

import net.landevan.meltalix.data.paymentmethods.payment.model.RemoteTotalAmount

/**
 * Wraps an optional amount in its remote form.
 */
class TotalAmountRequestMapper {

    companion object {
    }

    fun mapTotalAmount(totalAmount: Double?): RemoteTotalAmount? {
        // A null amount gives null. Any other value, zero included, becomes a RemoteTotalAmount
        // whose unit is always "Eur".
        return when (totalAmount) {
            null -> null
            else -> RemoteTotalAmount(
                value = totalAmount,
                unit = "Eur"
            )
        }
    }

}
