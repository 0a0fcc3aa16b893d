/*
 * Maps a payment method type string to its PaymentMethodType. Matching is exact and
 * case-sensitive, and null or unknown strings give null.
 */
package app.paymentmethods

import app.payment4.PaymentMethodType

class PaymentMethodTypeMapper() {

    companion object {
        const val POSTPAID = "postpaid"
        const val TOKENIZED_CARD = "tokenizedCard"
    }

    fun toPaymentMethodType(type: String?): PaymentMethodType? {
        return when (type) {
            POSTPAID -> PaymentMethodType.PostpaidType
            TOKENIZED_CARD -> PaymentMethodType.TokenizedCardType
            else -> null
        }
    }
}
