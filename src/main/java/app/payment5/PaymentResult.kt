/*
 * Sealed result of a payment attempt: success and pending carry the payment item, failure an
 * optional reason, and the rest carry nothing.
 */
package app.payment5

sealed class PaymentResult {
    class Success(val paymentItem: PaymentItem) : PaymentResult()
    class Pending(val paymentItem: PaymentItem) : PaymentResult()
    data object DxlError : PaymentResult()
    class Failure(val reason: String?) : PaymentResult()
    data object Cancellation : PaymentResult()
    data object Timeout : PaymentResult()
    data object Error : PaymentResult()
}
