package billing.ui

import state.MutableStateHolder

/**
 * Totals are nullable, unlike per-month amounts; banner visibility lives in a mutable holder.
 */
data class OutstandingBillDetailsUiItem(
    val outstandingBillMonthUiItems: List<OutstandingBillMonthUiItem>,
    val showNordaRiaBanner: MutableStateHolder,
    val totalOverdue: Double?,
    val totalAmount: Double?
)
