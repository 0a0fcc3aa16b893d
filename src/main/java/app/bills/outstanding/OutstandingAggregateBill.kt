/*
 * Describes one aggregate bill: its period, amounts, due date, status and service types.
 */
package app.bills.outstanding

import app.billing.BillStatus
import app.model.ProductType

/**
 * Amounts and service-type entries are nullable; dates and daysOverdue are not.
 */
data class OutstandingAggregateBill(
    val id: String,
    val startDate: Long,
    val endDate: Long,
    val totalUnpaid: Double?,
    val totalPaid: Double?,
    val totalAfterTax: Double?,
    val displayAmountDifference: Boolean,
    val dueDate: Long,
    val status: BillStatus,
    val daysOverdue: Long,
    val uniqueServiceTypes: List<ProductType?>
)
