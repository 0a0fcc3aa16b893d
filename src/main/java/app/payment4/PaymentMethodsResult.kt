/*
 * Outcome of loading payment methods: loading, success carrying the items, or error.
 */
package app.payment4

sealed interface PaymentMethodsResult {
    data object LoadingResult: PaymentMethodsResult
    class PaymentMethodsSuccess(val paymentMethodItems: List<PaymentMethodItem>): PaymentMethodsResult
    data object ErrorPaymentMethodsResult: PaymentMethodsResult
}
