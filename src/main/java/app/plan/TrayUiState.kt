/*
 * Models the tray screen as loading, as an error with a retry action, or as a default state. The
 * default state carries the filter list, the event callbacks and mutable holders. Flows hold the
 * tray contents and banner flags, and Compose state holds pending navigation and dashboard
 * switches, which consumers observe and update in place.
 */
package app.plan

import dialogs.ClickAction
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.mutableStateOf
import ui.composable.model.NavigationRequest

sealed class TrayUiState {

    data class DefaultTrayUiState(
        val productTrayFilterUiItems: List<TrayUiItem>,
        val productsTrayUiItem: MutableStateFlow<ProductsTrayUiItem>,
        val showContactPermissionBanner: MutableStateFlow<Boolean> = MutableStateFlow(false),
        val showHasAdditionalServicesBanner: MutableStateFlow<Boolean> = MutableStateFlow(false),
        val navigateUiItem: MutableStateHolder<ProductTrayDestinationUiItem?> = mutableStateOf(
            value = null
        ),
        val changeToOtherDashboard: MutableStateHolder<String?> = mutableStateOf(
            value = null
        ),
        val productsTrayUiEvent: ProductsTrayUiEvent,
    ) : TrayUiState() {

        /**
         * Recomputed on every access, in the same order as productTrayFilterUiItems.
         */
        val productTrayFilterLabels
            get() = productTrayFilterUiItems.map { it.label }
    }

    data class ErrorTrayUiState(
        val onRetryClick: ClickAction,
    ) : TrayUiState()

    data object LoadingTrayUiState : TrayUiState()
}
