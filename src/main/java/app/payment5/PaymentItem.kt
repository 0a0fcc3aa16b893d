/*
 * One payment record; transaction id and success message type may be null.
 */
package app.payment5

data class PaymentItem(
    val id: String,
    val authorizationCode: String,
    val invoiceId: String,
    val paymentTypeTransId: String?,
    val successMessageType: SuccessMessageType?,
)
