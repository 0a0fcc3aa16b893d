/*
 * Adds the sign-in methods screen to a navigation graph, wiring its view model's state and the
 * caller's navigation callbacks into the screen.
 */
package signinmethods

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import Za.BillDestination
import net.landevan.meltalix.ui.settings.local.signinmethods.SignInMethodsViewModel
import app.signin.composable.SignInMethodsScreen

internal fun NavGraphBuilder.addSignInMethodsScreen(
    onParentNavigate: (Any) -> Unit,
    onNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    checkBackStackNavigate: (Any) -> Unit,
) = composable<SignInMethodsDestination>(
    typeMap = emptyMap(),
    deepLinks = emptyList(),
) {
    // With no entry given, the view model is scoped to this destination's own back stack entry and
    // is cleared when it leaves the stack.
    val viewModel: SignInMethodsViewModel = hiltViewModel()
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Close does not pop this screen; it sends BillDestination.settingsList to
    // checkBackStackNavigate, leaving the caller to decide how to reach the settings list.
    SignInMethodsScreen(
        uiState = uiState,
        onParentNavigate = onParentNavigate,
        onNavigate = onNavigate,
        onBackClick = onBackClick,
        onCloseClick = { checkBackStackNavigate(BillDestination.settingsList) },
    )
}
