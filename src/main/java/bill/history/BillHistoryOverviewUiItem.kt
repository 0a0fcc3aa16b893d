/*
 * Pairs the issued bills with the next bill, which may be null.
 */
package bill.history

data class BillHistoryOverviewUiItem(
    val aggregateNextBillUiItem: AggregateNextBillUiItem?,
    val aggregateIssuedBillUiItems: List<AggregateIssuedBillUiItem>,
    val customerIsLegacy: Boolean
)
