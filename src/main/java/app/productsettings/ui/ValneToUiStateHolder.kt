/*
 * Pairs the current screen state and loading flag with the screen's callbacks.
 */
package app.productsettings.ui

data class ValneToUiStateHolder(
    val state: ValneToUiState,
    val isLoading: Boolean,
    val onEvent: ValneToUiEvent
)
