/*
 * One payment method; only type is required, strings default empty, and isExpired defaults to
 * false.
 */
package app.payment4

data class PaymentMethodItem(
    val type: PaymentMethodType,
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val expirationDate: String = "",
    val isExpired: Boolean = false
)
