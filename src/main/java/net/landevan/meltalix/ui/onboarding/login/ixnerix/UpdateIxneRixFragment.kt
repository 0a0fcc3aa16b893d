/*
 * Shows the update screen inside a fragment, feeding it the view model's state and forwarding the
 * screen's navigation requests to this fragment's NavController through NavigationHelper.
 */
package net.landevan.meltalix.ui.onboarding.login.ixnerix

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.fragment.ComposableFragment
import app.ixnerix.ui.UpdateIxneRixScreen as updateIxneRixScreen
import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest

class UpdateIxneRixFragment : Hilt_UpdateIxneRixFragment() {

    private val viewModel: UpdateIxneRixViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collection stops while the lifecycle is below STARTED, and the State object itself, not
        // its current value, goes to the screen.
        val state = viewModel.uiState.collectAsStateWithLifecycle()

        updateIxneRixScreen(
            uiState = state,
            onNavigate = ::navigateTo
        )
    }

    private fun navigateTo(navigationUiItem: NavigationRequest) {
        NavigationHelper.navigateItemSafely(findNavController(), navigationUiItem)
    }
}
