/*
 * Holds display data for a payment card, with the icon defaulting to Dimens.defaultCardIcon.
 */
package payment2

import Za.Dimens

data class PaymentMethodUiItem(
    val iconRes: Int = Dimens.defaultCardIcon,
    val cardNumber: String,
    val isExpired: Boolean,
)
