/*
 * Four stateless singleton outcomes; a when over them can be exhaustive without an else branch.
 */
package app.billing

sealed class PaymentOutcome {
    object Cancelled: PaymentOutcome()
    object Failure: PaymentOutcome()
    object Empty: PaymentOutcome()
    object Loading: PaymentOutcome()
}
