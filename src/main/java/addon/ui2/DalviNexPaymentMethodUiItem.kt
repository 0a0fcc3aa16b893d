package addon.ui2

import payment.PaymentMethodType

/**
 * balance and pocketMoney are nullable for payment types that have no such amount.
 */
data class DalviNexPaymentMethodUiItem(
    val type: PaymentMethodType,
    val balance: String?,
    val pocketMoney: String?,
)
