/*
 * Two data object cases, so each has exactly one instance.
 */
package payments

/** Whether a bill is paid: a paid bill's service totals are not highlighted. */
sealed class PaymentStatus {
    data object Paid : PaymentStatus()
    data object Open : PaymentStatus()
}
