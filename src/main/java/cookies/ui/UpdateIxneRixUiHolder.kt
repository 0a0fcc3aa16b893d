/*
 * Pairs screen state with its callbacks; the success marker and navigation request default to
 * null.
 */
package cookies.ui

import kotlin.Unit
import ui.composable.model.NavigationRequest

data class UpdateIxneRixUiHolder(
    val updateIxneRixUiState: UpdateIxneRixUiState,
    val events: UpdateIxneRixUiEvent,
    val onGetBiometricsOtpSuccess: Unit? = null,
    val navigationUiItem: NavigationRequest? = null,
)
