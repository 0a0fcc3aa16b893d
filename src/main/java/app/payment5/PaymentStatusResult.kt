/*
 * Sealed payment status: success may carry an invoice id, while pending, error and failure carry
 * no data.
 */
package app.payment5

sealed interface PaymentStatusResult {
    data class SuccessPaymentStatusResult(val invoiceId: String?) : PaymentStatusResult
    data object PendingStatus : PaymentStatusResult
    data object ErrorStatus : PaymentStatusResult
    data object FailedPaymentStatusResult : PaymentStatusResult
}
