/*
 * The screen's four states; only Success carries data, the history item.
 */
package billing.ui.model

/** What the bill history screen shows. */
sealed interface BillHistoryUiState {
    data object Loading : BillHistoryUiState
    data object Error : BillHistoryUiState
    data object Empty : BillHistoryUiState
    data class Success(val data: BillHistoryUiItem) : BillHistoryUiState
}
