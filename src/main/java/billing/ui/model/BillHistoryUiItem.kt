package billing.ui.model

import androidx.compose.runtime.MutableState

/**
 * Each flag is held in its own MutableState wrapper rather than as a plain Boolean.
 */
data class BillHistoryUiItem(
    val showNextBillBanner: MutableState<Boolean>,
    val chartIssuedBills: MutableState<Boolean>,
    val issuedBills: MutableState<Boolean>,
    val showLoadMore: MutableState<Boolean>,
    val nextBill: MutableState<Boolean>,
)
