/*
 * Holds a top-up payment's authorization code, payment ID and event listener.
 */
package app.payment.topup

data class TopUpPaymentJccUiItem(
    val authorizationCode: String,
    val paymentId: String,
    val onEvent: TopUpPaymentListener
)
