/*
 * Shows the dashboard settings confirmation dialog, with its screen driven by the state flow of a
 * Hilt-provided view model. Close navigates up, and the dashboard action goes to
 * BillDestination.ID unless that is already the current destination. When the dialog leaves
 * composition, it posts a refresh fragment result, but only if the update finished with Completed
 * status.
 */
package net.landevan.meltalix.ui.settings.local.dashboard.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import Za.BillDestination
import app.ui.fragment.ComposableDialogFragment
import app.fetch.navigateIfNotCurrent
import app.fetch.setFragmentResult
import composable4.DashboardSettingsConfirmationScreen
import state.UiStatus

class DashboardSettingsConfirmationDialogFragment : Hilt_DashboardSettingsConfirmationDialogFragment() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<DashboardSettingsConfirmationViewModel>()
        val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()
        // The Unit key makes this effect run once per entry into composition. dispose reads
        // uiState.value at the moment the dialog leaves, so Loading or Pending at that point sends
        // no result.
        DisposableEffect(Unit) {
            object : DisposableEffectResult {
                override fun dispose() {
                    // Tells the previous screen to reload the dashboard settings once the update has completed.
                    if (uiState.value.status == UiStatus.Completed) {
                        findNavController().setFragmentResult("DASHBOARD_SETTINGS_NEED_REFRESH", true)
                    }
                }
            }
        }

        DashboardSettingsConfirmationScreen(
            uiState = uiState,
            onCloseClick = {
                findNavController().navigateUp()
            },
            navigateToDashboard = {
                findNavController().navigateIfNotCurrent(BillDestination.ID, null, null)
            }
        )
    }
}
