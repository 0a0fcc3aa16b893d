/*
 * Pairs a confirmation message id with the payment event it belongs to.
 */
package ui.payment

data class PaymentConfirmationUiItem(val confirmMessage: Int, val onEvent: PaymentEvent)
