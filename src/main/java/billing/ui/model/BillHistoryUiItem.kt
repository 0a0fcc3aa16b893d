package billing.ui.model

import androidx.compose.runtime.MutableState
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem

/**
 * Each flag is held in its own MutableState wrapper rather than as a plain Boolean.
 */
data class BillHistoryUiItem(
    val showNextBillBanner: MutableState<Boolean>,
    val chartIssuedBills: MutableState<List<AggregateIssuedBillUiItem>>,
    val issuedBills: MutableState<List<AggregateIssuedBillUiItem>>,
    val showLoadMore: MutableState<Boolean>,
    val nextBill: MutableState<AggregateNextBillUiItem?>,
)
