/*
 * Runs the dashboard settings update for the products passed in saved state and exposes its
 * progress as a ConfirmationUiState flow. The update starts as soon as the view model is built.
 * Status begins at Loading and moves to Pending or Completed according to the use case result. The
 * actions bundled into the state let the screen rerun the update and raise or clear a one-shot
 * dashboard event.
 */
package net.landevan.meltalix.ui.settings.local.dashboard.confirmation

import androidx.lifecycle.SavedStateHandle
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.sync.model.StatusResult
import state.ConfirmationActions
import state.ConfirmationUiState
import state.UiStatus
import app.sync.UpdateStatusUseCase

class DashboardSettingsConfirmationViewModel(
    private val updateDashboardSettingsUseCase: UpdateStatusUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val uiState = MutableStateFlow(
        ConfirmationUiState(
            status = UiStatus.Loading,
            event = null,
            actions = ConfirmationActions(
                onDashboardClick = ::onDashboardClick,
                updateDashboardSettings = ::updateDashboardSettings,
                initializeNavigationUiItem = ::initializeNavigationUiItem
            )
        )
    )
    val stateFlow = uiState.asStateFlow()
    /**
     * Read from the saved state key "activeProducts"; when absent it stays null and is treated as
     * an empty list.
     */
    private val activeProducts: Array<String>? = savedStateHandle["activeProducts"]

    /**
     * This block comes after activeProducts, so that field is already assigned when the update
     * starts.
     */
    init {
        updateDashboardSettings()
    }

    private fun onDashboardClick() {
        // Setting event to Unit marks a pending dashboard event; initializeNavigationUiItem puts
        // it back to null once it has been handled.
        uiState.update { it.copy(event = Unit) }
    }

    private fun updateDashboardSettings() {
        launchInViewModelScope {
            // Status is reset to Loading on every call, so a rerun shows progress again before the
            // result arrives.
            uiState.update { it.copy(status = UiStatus.Loading) }
            val activeProducts = this@DashboardSettingsConfirmationViewModel.activeProducts?.toList() ?: emptyList()
            // PendingStatus maps to Pending and CompletedStatus maps to Completed; only Completed
            // makes the dialog send its refresh result.
            when (updateDashboardSettingsUseCase.execute(activeProducts)) {
                StatusResult.PendingStatus -> uiState.update { it.copy(status = UiStatus.Pending) }
                StatusResult.CompletedStatus -> uiState.update { it.copy(status = UiStatus.Completed) }
            }
        }
    }

    private fun initializeNavigationUiItem() {
        uiState.update { it.copy(event = null) }
    }
}
