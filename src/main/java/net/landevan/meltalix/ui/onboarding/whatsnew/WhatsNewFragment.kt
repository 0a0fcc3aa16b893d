/*
 * Hosts the what's-new screen in a Hilt fragment. Content collects the view model's state and
 * passes it to WhatsNewScreen, whose navigation callbacks are routed through NavigationHelper with
 * this fragment's NavController.
 */
package net.landevan.meltalix.ui.onboarding.whatsnew

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.whatsnew.WhatsNewHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import onboarding.whatsnew.WhatsNewScreen

@AndroidEntryPoint
class WhatsNewFragment : WhatsNewHiltFragment() {

    private val viewModel: WhatsNewViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so no updates reach the screen
        // in the background.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        WhatsNewScreen(
            uiState = uiState,
            onNavigate = { navigationUiItem ->
                NavigationHelper.navigate(findNavController(), navigationUiItem)
            }
        )
    }
}
