/*
 * Groups a customer's outstanding aggregate bills with their summary totals.
 */
package app.bills.outstanding

data class NordaRiaItem(
    val customerNumber: String?,
    val outstandingAggregateBills: List<OutstandingAggregateBill>,
    val nordaRiaOverview: NordaRiaOverview
)
