/*
 * Four UI states; only Content carries data, and because the interface is sealed, a when over them
 * needs no else branch.
 */
package app.nordaria

sealed interface NordaRiaUiState {

    class Content(val nordaRiaUiItem: NordaRiaSummary) : NordaRiaUiState

    data object Loading : NordaRiaUiState

    data object Error : NordaRiaUiState

    data object Empty : NordaRiaUiState

}
