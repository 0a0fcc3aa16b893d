/*
 * Turns a PaymentMethodType back into the same string values that PaymentMethodTypeMapper accepts.
 * Null and any other type give null.
 */
package app.paymentmethods

import app.payment4.PaymentMethodType

class PaymentMethodTypeNameMapper() {

    companion object {
        const val POSTPAID = "postpaid"
        const val TOKENIZED_CARD = "tokenizedCard"
    }

    fun toTypeName(paymentMethod: PaymentMethodType?): String? {
        return when (paymentMethod) {
            PaymentMethodType.PostpaidType -> POSTPAID
            PaymentMethodType.TokenizedCardType -> TOKENIZED_CARD
            else -> null
        }
    }
}
