/*
 * Combines the screen state, an optional pending navigation request and the event callbacks.
 */
package app.fenbeza

import ui.composable.model.NavigationRequest

data class FenbeZaUiStateHolder(
    val state: FenbeZaUiState,
    val navigateTo: NavigationRequest?,
    val onEvent: FenbeZaUiEvent
)
