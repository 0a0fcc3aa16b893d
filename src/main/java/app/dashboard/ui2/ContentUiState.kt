/*
 * Models a content area as default, loading or error, and only the error state carries a real
 * retry action.
 */
package app.dashboard.ui2

import dialogs.ClickAction

sealed class ContentUiState(
    val onRetryClick: ClickAction = { },
) {

    data object DefaultUiState : ContentUiState()

    data object LoadingUiState : ContentUiState()

    // Passes the retry action up to the base property; the other two states keep the empty
    // default, so tapping retry there does nothing.
    class ErrorUiState(onRetryClick: ClickAction) : ContentUiState(onRetryClick)
}
