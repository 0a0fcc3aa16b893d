/*
 * Pairs an optional next bill with the issued bills and a legacy-customer flag.
 */
package billing.model

data class BillHistoryOverviewItem(
    val nextBill: HistoryAggregateBill?,
    val issuedBills: List<HistoryAggregateBill>,
    val customerIsLegacy: Boolean
)
