/*
 * Hosts the compose screen for removing products. It gets the view model through Hilt, collects
 * its UI state with lifecycle awareness, and passes that state with back, close and navigate
 * callbacks to RemoveProductsScreen. A one-time effect watches the result keyed
 * PERSONAL_DETAILS_NEED_REFRESH and, when it is true, calls the current state's onRefresh so the
 * view model loads again.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts.current

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.collectResult
import app.fetch.navigateItemSafely as singleNavigate
import app.navigation.navigateTo
import app.hilt.removeproducts.BaseHiltFragment
import net.landevan.meltalix.R
import removeproducts2.RemoveProductsScreen

class RemoveProductsFragment : BaseHiltFragment() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<RemoveProductsViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val navController = findNavController()
        LaunchedEffect(Unit) {
            // Reload the products once the personal details screen reports a change
            navController.collectResult(
                "PERSONAL_DETAILS_NEED_REFRESH",
                false
            ) {
                if (it == true) {
                    // onRefresh is read from uiState.value when the result arrives, so the
                    // callback of whichever state is current at that moment runs.
                    uiState.value.onRefresh()
                }
            }
        }
        RemoveProductsScreen(
            uiState = uiState,
            onBackClick = { navController.navigateUp() },
            onCloseClick = { navigateToDashboard() },
            onNavigate = { navController.singleNavigate(it) }
        )
    }

    /**
     * The close action leaves this flow by navigating to billDestination with no arguments and no
     * options.
     */
    private fun navigateToDashboard() {
        val navController = findNavController()
        navController.navigateTo(R.id.billDestination, null, null)
    }

    companion object {
    }

}
