/*
 * Sealed UI states: a clickable button with a count, or two plain markers.
 */
package app.ui.state

sealed interface UiState {
    class ButtonUiState(
        val onButtonClick: () -> Unit,
        val count: Int,
        val badge: Int? = null,
    ) : UiState

    data object DefaultUiState : UiState

    data object SuccessUiState : UiState
}
