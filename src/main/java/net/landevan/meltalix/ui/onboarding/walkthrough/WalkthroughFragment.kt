/*
 * Shows the walkthrough screen with this fragment's view model state, read as lifecycle-aware
 * Compose state, and sends each navigation item the screen reports to navigate with this
 * fragment's NavController.
 */
package net.landevan.meltalix.ui.onboarding.walkthrough

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper.navigate
import app.ui.fragment.ComposableFragment
import onboarding.walkthrough.WalkthroughScreen as walkthroughScreen

class WalkthroughFragment : Hilt_WalkthroughFragment() {
    private val webViewViewModel: WalkthroughViewModel by viewModels()

    @Composable
    override fun Content() {
        // The State object itself is passed on, so the screen recomposes when the tab list
        // changes.
        val uiState = webViewViewModel.state.collectAsStateWithLifecycle()
        walkthroughScreen(uiState) { navigationUiItem ->
            navigate(
                navController = findNavController(),
                navigationUiItem = navigationUiItem
            )
        }
    }
}
