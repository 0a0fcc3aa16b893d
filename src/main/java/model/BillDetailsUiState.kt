/*
 * Two singleton states and one data state carrying the bill, so a when over them is exhaustive.
 */
package model

import billing.ui.AggregateBillDetailsUiItem

/** What the bill details screen shows: loading, the bill, or the error state. */
sealed interface BillDetailsUiState {
    data object Loading : BillDetailsUiState
    data object Error : BillDetailsUiState
    data class BillDetails(val billDetails: AggregateBillDetailsUiItem) : BillDetailsUiState
}
