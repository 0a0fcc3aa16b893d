/*
 * Represents the addon screen as a loading, empty, content or error state.
 */
package app.billing5

sealed class AddonsUiState(val retryAction: () -> Unit = {}) {
    data object LoadingUiState : AddonsUiState()

    data object EmptyUiState : AddonsUiState()

    class AddonsContentUiState(val syriToUiItem: SyriToUiItem, val onAddonItemClick: (addonId: String, name: String, iconUrl: String?) -> Unit) : AddonsUiState()

    // Only this state supplies a real retryAction; the other states keep the no-op default.
    class ErrorUiState(onRetryClick: () -> Unit) : AddonsUiState(onRetryClick)
}
