/*
 * Carries three summary amounts, each nullable and so possibly absent.
 */
package app.bills.outstanding

data class NordaRiaOverview(
    val totalUnpaid: Double?,
    val totalOverdue: Double?,
    val total: Double?
)
