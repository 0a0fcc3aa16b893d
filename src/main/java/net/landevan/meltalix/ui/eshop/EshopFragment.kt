/*
 * Shows the eshop Compose screen inside a fragment. Content gets the Hilt-provided view model,
 * collects its destination flow with lifecycle awareness, and passes that state and two callbacks
 * to EshopScreen. A close request pops the fragment's navigation stack. Navigation requests from
 * inside the screen go to NavigationHelper along with the fragment's controller.
 */
package net.landevan.meltalix.ui.eshop

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.eshop.current.EshopViewModel
import net.landevan.meltalix.ui.eshop.current.composable.EshopScreen
import ui.composable.model.NavigationRequest
import app.eshop.EshopFragmentBase

class EshopFragment : EshopFragmentBase() {

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun navigateToItem(item: NavigationRequest) {
        NavigationHelper.navigate(navController = findNavController(), navigationRequest = item)
    }

    @Composable
    override fun Content() {
        val viewModel: EshopViewModel = hiltViewModel()
        // The State object itself goes to EshopScreen, so its value is read inside the screen
        // rather than here, and collection pauses while the lifecycle is below STARTED.
        val destinationUiState = viewModel.destination.collectAsStateWithLifecycle()

        EshopScreen(
            uiState = destinationUiState,
            onCloseClick = { navigateUp() },
            onParentNavigate = { navigationItem -> navigateToItem(navigationItem) }
        )
    }
}
