/*
 * Lists the states of the add-on processing screen, each carrying a progress fraction. Progress is
 * 0 for loading and error, 1 when completed, and the given value while in progress.
 */
package addons.inprocess.state

import esim.ui.ErrorUiState as ErrorStatus

sealed class AddonInProcessUiState(val progress: Float = 0.0f) {
    data class InProgressUiState(val inProgress: Float) : AddonInProcessUiState(inProgress)

    data class ErrorUiState(
        val errorStatus: ErrorStatus,
        val invoiceId: String?
    ) : AddonInProcessUiState()

    data class CompletedUiState(
        val puk: String?,
        val productId: String
    ) : AddonInProcessUiState(1f)

    data object LoadingUiState : AddonInProcessUiState()
}
