/*
 * Builds a PaymentMethod from a payment type string and two optional amounts.
 */
package addonitemmapping

import app.payment.AddonSupportedPaymentMethodTypeUiModel
import billing.PaymentMethod

/** No known payment method type ("postpaid" or "prepaid"), no payment method. */
class DalviNexPaymentMethodItemMapper {
    fun map(paymentMethodType: String?, balanceAmount: Double?, pocketMoneyAmount: Double?): PaymentMethod? {
        // The match is exact and lowercase, so "Postpaid" gives null; the else branch returns from
        // map itself, and no PaymentMethod is built.
        val type = when (paymentMethodType) {
            "postpaid" -> AddonSupportedPaymentMethodTypeUiModel.Postpaid
            "prepaid" -> AddonSupportedPaymentMethodTypeUiModel.Prepaid
            else -> return null
        }
        // Both amounts pass through unchanged, nulls included.
        return PaymentMethod(type, balanceAmount, pocketMoneyAmount)
    }
}
