/*
 * Registers the user settings screen in a navigation graph, keyed by UserSettingsDestination. Its
 * content gets a Hilt view model and collects that model's state with lifecycle awareness. It then
 * hands the state and callbacks to the screen composable, turning the close action into a
 * back-stack navigation to BillDestination.BackStackTarget.
 */
package app.settings.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import Za.BillDestination
import net.landevan.meltalix.ui.settings.local.usersettings.UserSettingsViewModel
import settings.usersettings.composable.UserSettingsScreen

fun NavGraphBuilder.userSettingsScreen(
    onParentNavigate: (Any) -> Unit,
    checkBackStackNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
) {
    // Arguments are passed by position, so they must match UserSettingsContent, which takes
    // checkBackStackNavigate before onParentNavigate, the reverse of this function's order.
    composable<UserSettingsDestination> {
        UserSettingsContent(
            checkBackStackNavigate,
            onParentNavigate,
            onBackClick
        )
    }
}

@Composable
private fun UserSettingsContent(
    checkBackStackNavigate: (Any) -> Unit,
    onParentNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: UserSettingsViewModel = hiltViewModel()
    val state = viewModel.state.collectAsStateWithLifecycle()
    val onNavigateWithBackStack: () -> Unit =
        { checkBackStackNavigate(BillDestination.BackStackTarget) }

    UserSettingsScreen(
        uiState = state,
        onCloseClick = onNavigateWithBackStack,
        onParentNavigate = onParentNavigate,
        onBackClick = onBackClick,
    )
}
