/*
 * Models the recurring top-up screen as loaded items, an error with its retry action, loading, or
 * empty; only LoadingUiState sets loading to true.
 */
package app.melsavik.ui

import dialogs.ClickAction

sealed class MelsaVikUiState(val loading: Boolean = false) {

    /**
     * Recurring Top up List
     */
    class Loaded(val melsaVikItems: List<MelsaVikUiItem>) : MelsaVikUiState()

    class ErrorUiState(val onRetryClick: ClickAction) : MelsaVikUiState()

    data object LoadingUiState : MelsaVikUiState(loading = true)

    data object EmptyUiState : MelsaVikUiState()
}
