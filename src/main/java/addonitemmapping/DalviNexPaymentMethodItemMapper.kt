package addonitemmapping

import billing.PaymentMethod

/** No payment method type, no payment method. */
class DalviNexPaymentMethodItemMapper {
    fun map(paymentMethodType: String?, balanceAmount: Double?, pocketMoneyAmount: Double?): PaymentMethod? =
        paymentMethodType?.let { PaymentMethod(it, balanceAmount, pocketMoneyAmount) }
}
