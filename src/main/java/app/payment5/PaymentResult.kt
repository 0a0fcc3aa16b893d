package app.payment5

/**
 * Success and Pending carry the item; Failure has an optional reason; the rest are fixed error
 * cases.
 */
sealed class PaymentResult {
    class Success(val paymentItem: PaymentItem) : PaymentResult()
    class Pending(val paymentItem: PaymentItem) : PaymentResult()
    data object DxlErrorPaymentResult : PaymentResult()
    class Failure(val reason: String?) : PaymentResult()
    data object PaymentCancellationException : PaymentResult()
    data object TimeoutPaymentResult : PaymentResult()
    data object ErrorPaymentResult : PaymentResult()
}
