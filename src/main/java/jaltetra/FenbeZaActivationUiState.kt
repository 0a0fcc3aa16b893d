/*
 * Loading and Success keep the default no-op onRetryClick, while Error passes its retryClick into
 * it.
 */
package jaltetra

sealed class FenbeZaActivationUiState(
    val onRetryClick: () -> Unit = {}
) {
    data object Loading : FenbeZaActivationUiState()

    data object Success : FenbeZaActivationUiState()

    data class Error(val retryClick: () -> Unit) : FenbeZaActivationUiState(retryClick)
}
