/*
 * Lists the states of the FenbeZa screen. The base constructor supplies a title resource and one
 * action, defaulting to the general title and a no-op.
 */
package app.fenbeza

import androidx.annotation.StringRes
import Za.StringResIds

sealed class FenbeZaUiState(
    @param:StringRes val titleRes: Int = StringResIds.fenbeZaTitle,
    val onAction: () -> Unit = {}
) {
    data object Loading : FenbeZaUiState()
    // Routes retryClick into the shared onAction, so the base action retries here.
    data class Error(
        val retryClick: () -> Unit,
    ) : FenbeZaUiState(
        onAction = retryClick
    )
    // Overrides only the title, so onAction stays the no-op.
    data class Activate(
        val verificationEmail: String,
    ) : FenbeZaUiState(
        titleRes = StringResIds.fenbeZaActivateTitle
    )
    data object Activated : FenbeZaUiState(
        titleRes = StringResIds.fenbeZaActivatedTitle
    )
}
