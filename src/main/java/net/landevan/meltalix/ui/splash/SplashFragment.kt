/*
 * Hosts the splash screen in a Compose fragment. The view model's state is collected with
 * lifecycle awareness and passed to SplashScreen, along with a callback that sends navigation
 * requests to this fragment's nav controller.
 */
package net.landevan.meltalix.ui.splash

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import ui.splash.composable.SplashScreen
import fragment.ComposeFragment
import app.fetch.navigateToItem
import ui.composable.model.NavigationRequest as NavigationUiItem

class SplashFragment : ComposeFragment() {

    private val viewModel: SplashViewModel by viewModels()

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateToItem(navigationUiItem)
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        SplashScreen(state, ::navigate)
    }
}
