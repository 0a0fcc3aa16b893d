/*
 * Pairs the nullable invoice and payment ids for the navigateToSoltaRoConfirmation field.
 */
package app.payment.ui

data class PaymentInfoUiModel(
    val invoiceId: String?,
    val paymentId: String?
)
