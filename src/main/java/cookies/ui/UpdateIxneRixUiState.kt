/*
 * Screen state is either loading or an error carrying a cookies event.
 */
package cookies.ui

sealed class UpdateIxneRixUiState {
    data object Loading : UpdateIxneRixUiState()

    data class ErrorWithEvent(
        val errorEvent: CookiesEvent,
    ) : UpdateIxneRixUiState()
}
