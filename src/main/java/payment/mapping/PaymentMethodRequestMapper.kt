package payment.mapping

import app.payment4.PaymentMethodType
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentMethod

/**
 * Builds the RemotePaymentMethod part of a payment request from an id, a save-card choice and a
 * method type.
 */
class PaymentMethodRequestMapper(
    private val paymentMethodTypeRequestMapper: PaymentMethodTypeRequestMapper
) {

    companion object {
    }

    /**
     * The status field is "saveCard" only when saveCard is true and null otherwise. The type is
     * null for any method type the type mapper does not name.
     */
    fun mapPaymentMethod(id: String?, saveCard: Boolean, paymentMethodType: PaymentMethodType): RemotePaymentMethod {
        return RemotePaymentMethod(
            id = id,
            status = if (saveCard) "saveCard" else null,
            type = paymentMethodTypeRequestMapper.mapPaymentMethodType(paymentMethodType)
        )
    }
}
