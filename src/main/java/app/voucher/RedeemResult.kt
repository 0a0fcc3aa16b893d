/*
 * Defines a closed set of scratch-card outcomes, each reporting whether it has a title.
 */
package app.voucher

/** The outcome of redeeming a scratch card: a success, a code status or a failure. */
sealed interface RedeemResult {
    val hasTitle: Boolean
}
