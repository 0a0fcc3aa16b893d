/*
 * Success wraps the month's invoice list, and Empty carries nothing.
 */
package app.billing

/** A month's invoices; Empty when they could not be fetched. */
sealed interface BillResult {
    data class Success(val items: List<BillInvoiceItem>) : BillResult
    data object Empty : BillResult
}
