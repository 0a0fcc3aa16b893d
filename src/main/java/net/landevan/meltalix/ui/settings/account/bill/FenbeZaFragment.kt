/*
 * Hosts the Compose screen for this bill setting. It gets the view model through Hilt, collects
 * its state with lifecycle awareness, and turns the screen's navigate, back and close callbacks
 * into navigation-controller calls.
 */
package net.landevan.meltalix.ui.settings.account.bill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import fenbeza.FenbeZaFragmentBase
import Za.BillDestination
import navigation.navigateTo
import app.fetch.navigateItemSafely as singleNavigate
import app.jaltetra.fenbeZaScreen

class FenbeZaFragment : FenbeZaFragmentBase() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<FenbeZaViewModel>()
        val state = viewModel.state.collectAsStateWithLifecycle()

        // The State object itself is passed, not its current value. onNavigate is a reference
        // bound to the controller found when Content runs.
        fenbeZaScreen(
            uiState = state,
            onNavigate = findNavController()::singleNavigate,
            onBackClick = { findNavController().navigateUp() },
            onCloseClick = { navigateToDestination() }
        )
    }

    /**
     * Close goes to the invoicing-info destination, with null for both extra arguments.
     */
    private fun navigateToDestination() {
        findNavController().navigateTo(
            BillDestination.BILL_INVOICING_INFO,
            null,
            null,
        )
    }
}
