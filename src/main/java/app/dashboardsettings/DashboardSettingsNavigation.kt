/*
 * Adds the dashboard settings screen to a navigation graph with a Hilt view model scoped to its
 * entry and shows that model's state. The screen's navigate, close and back actions go to the
 * callbacks passed in, and close targets BillDestination.B.
 */
package app.dashboardsettings

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.fetch.collectResult
import Za.BillDestination
import dashboard.settings.DashboardSettingsScreen
import net.landevan.meltalix.ui.settings.local.dashboard.current.DashboardSettingsViewModel

fun NavGraphBuilder.dashboardSettingsScreen(
    findNavController: () -> NavController,
    checkBackStackNavigate: (Any) -> Unit,
    onParentNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
) {
    composable<DashboardSettingsDestination> {
        val viewModel = hiltViewModel<DashboardSettingsViewModel>()
        val dashboardSettings = viewModel.scope.collectAsStateWithLifecycle()
        // Keyed on Unit, so the collection starts once when this entry enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            findNavController().collectResult(
                "DASHBOARD_SETTINGS_NEED_REFRESH",
                false
            ) { needRefresh ->
                if (needRefresh == true) {
                    viewModel.refreshState()
                }
            }
        }

        DashboardSettingsScreen(
            uiState = dashboardSettings,
            onNavigate = onParentNavigate,
            onCloseClick = { checkBackStackNavigate(BillDestination.B) },
            onBackClick = onBackClick
        )
    }
}
