/*
 * Immutable data for the upcoming bill: amount, status, issue-date text and flags. Charges and
 * products are untyped lists, so readers must cast their elements.
 */
package bill.history

import billing.ui.model.BillStatus

data class AggregateNextBillUiItem(
    val id: String,
    val year: String,
    val month: String,
    val shortMonth: String,
    val amount: Double,
    val percentAmount: Int,
    val billUiStatus: BillStatus,
    val charges: List<*>,
    val products: List<*>,
    val toBeIssued: String,
    val toBeIssuedChart: String,
    val autoBillEnabled: Boolean,
    val showCyveLixIcon: Boolean
)
