/*
 * Defines three singleton screen states: Initial, InProgress and Done.
 */
package app.productsettings.ui

sealed class ValneToUiState {
    object Initial : ValneToUiState()
    object InProgress : ValneToUiState()
    object Done : ValneToUiState()
}
