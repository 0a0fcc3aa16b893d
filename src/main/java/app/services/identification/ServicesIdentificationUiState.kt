/*
 * UI state for the identification card: either loading, or content wrapping one item.
 */
package app.services.identification

sealed class ServicesIdentificationUiState {
    class Content(val item: ServicesIdentificationItem) : ServicesIdentificationUiState()
    data object LoadingUiState : ServicesIdentificationUiState()
}
