/*
 * One payment method type plus nullable balance and pocket-money display strings.
 */
package addon.ui2

import app.payment.AddonSupportedPaymentMethodTypeUiModel

data class AddonPaymentMethodUiItem(
    val type: AddonSupportedPaymentMethodTypeUiModel,
    val balance: String?,
    val pocketMoney: String?,
)
