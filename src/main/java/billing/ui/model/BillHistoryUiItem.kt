package billing.ui.model

import l0.C0_2

/**
 * Each flag is held in its own C0_2 wrapper rather than as a plain Boolean.
 */
data class BillHistoryUiItem(
    val showNextBillBanner: C0_2<Boolean>,
    val chartIssuedBills: C0_2<Boolean>,
    val issuedBills: C0_2<Boolean>,
    val showLoadMore: C0_2<Boolean>,
    val nextBill: C0_2<Boolean>,
)
