/*
 * Describes one aggregated bill for history: its period as Long start and end values, nullable
 * amounts, due date, status, overdue days, charges and service types.
 */
package billing.model

import app.billing.BillStatus
import app.model.ProductType

data class HistoryAggregateBill(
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
    val billCharges: BillCharges,
    val uniqueServiceTypes: List<ProductType>,
    val autoBillingEnabled: Boolean
)
