/*
 * One month's outstanding total, kept as a number and as display text.
 */
package billing.ui

data class OutstandingBillMonthUiItem(
    val month: String,
    val totalAmount: Double,
    val totalAmountFormatted: String
)
