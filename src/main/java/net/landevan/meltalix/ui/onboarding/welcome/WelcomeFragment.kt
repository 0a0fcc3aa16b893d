/*
 * Shows the welcome screen with the view model's connectivity state, read as lifecycle-aware
 * Compose state, and sends the screen's navigation items to navigate.
 */
package net.landevan.meltalix.ui.onboarding.welcome

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper.navigate
import app.ui.fragment.ComposableFragment
import onboarding.welcome.WelcomeScreen

class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * viewModels() ties the view model to this fragment, so its network observation starts on
     * first access in Content.
     */
    private val welcomeViewModel: WelcomeViewModel by viewModels()

    @Composable
    override fun Content() {
        val uiState = welcomeViewModel.state.collectAsStateWithLifecycle()

        WelcomeScreen(uiState) { navigationUiItem ->
            navigate(
                navController = findNavController(),
                navigationUiItem = navigationUiItem
            )
        }
    }
}
