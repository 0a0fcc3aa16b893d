/*
 * Shows the login result screen using the LoginViewModel scoped to the login navigation graph, so
 * it shares that instance with other destinations that request it the same way; its close button
 * navigates up and its navigation requests go through NavigationHelper.
 */
package net.landevan.meltalix.ui.onboarding.login.loginresult

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import Za.BillDestination
import app.ui.fragment.ComposableFragment
import loginresult.composable.LoginResultScreen
import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel

class LoginResultFragment : Hilt_LoginResultFragment() {

    // Shared with the login graph's back stack entry, built with this fragment's factory
    private val viewModel: LoginViewModel by navGraphViewModels(BillDestination.loginNavGraph) {
        defaultViewModelProviderFactory
    }

    @Composable
    override fun Content() {
        // Reads the view model's scope flow, collected only while the lifecycle is at least
        // STARTED.
        val state = viewModel.scope.collectAsStateWithLifecycle()

        LoginResultScreen(
            uiState = state,
            onCloseClick = ::navigateUp,
            onNavigate = ::navigateTo
        )
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun navigateTo(navigationUiItem: NavigationRequest) {
        NavigationHelper.navigateItemSafely(findNavController(), navigationUiItem)
    }
}
