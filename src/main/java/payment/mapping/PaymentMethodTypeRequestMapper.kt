package payment.mapping

import app.payment4.PaymentMethodType

/**
 * Converts a PaymentMethodType to the wire string for the payment method type.
 */
class PaymentMethodTypeRequestMapper {

    companion object {
    }

    fun mapPaymentMethodType(paymentMethodType: PaymentMethodType): String? {
        // Only postpaid and tokenized card types get a string; every other type maps to null.
        return when (paymentMethodType) {
            PaymentMethodType.PostpaidType -> "postpaid"
            PaymentMethodType.TokenizedCardType -> "tokenizedCard"
            else -> null
        }
    }

}
