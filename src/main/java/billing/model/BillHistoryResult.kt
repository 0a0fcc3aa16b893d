/*
 * The overview's four states; only Success carries data, the overview item.
 */
package billing.model

/** The bill history overview as the screen sees it; Loading until a refresh ends. */
sealed interface BillHistoryResult {
    data object Loading : BillHistoryResult
    data object Error : BillHistoryResult
    data object Empty : BillHistoryResult
    data class Success(val overview: BillHistoryOverviewItem) : BillHistoryResult
}
