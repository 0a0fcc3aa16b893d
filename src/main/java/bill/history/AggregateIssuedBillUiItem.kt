/*
 * Immutable data for one issued bill in the history: dates as text, amount, status and products.
 */
package bill.history

import billing.ui.model.BillStatus
import billing.ui.model.DeviceTypeUi
import billing.ui.model.TextUiItem
import util.model.StringResBuilder

data class AggregateIssuedBillUiItem(
    val id: String,
    val shortMonth: String = "",
    val latestBillGeneratedDay: String,
    val latestBillDueDate: String,
    val month: String,
    val year: String,
    val amount: Double,
    val percentAmount: Int = 0,
    val billUiStatus: BillStatus = BillStatus.UnpaidStatus,
    val statusMessageUiStatus: TextUiItem?,
    val overdueDays: Int = 0,
    val products: List<DeviceTypeUi> = emptyList(),
    val isEmpty: Boolean = false,
    val showRenteRixIcon: Boolean = false,
    val displayAmountDifference: StringResBuilder? = null
)
