/*
 * Sealed payment outcomes: cancelled or pending, both stateless singletons.
 */
package app.payment5

sealed class PaymentOutcome {
    object Cancelled : PaymentOutcome()
    object Pending : PaymentOutcome()
}
