/*
 * Groups per-month outstanding rows with nullable totals; the banner flag is Compose MutableState,
 * so writes to it recompose its readers.
 */
package billing.ui

import androidx.compose.runtime.MutableState

data class OutstandingBillDetailsUiItem(
    val outstandingBillMonthUiItems: List<OutstandingBillMonthUiItem>,
    val showNordaRiaBanner: MutableState<Boolean>,
    val totalOverdue: Double?,
    val totalAmount: Double?
)
