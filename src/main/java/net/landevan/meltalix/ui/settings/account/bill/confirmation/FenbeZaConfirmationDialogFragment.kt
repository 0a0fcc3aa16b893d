/*
 * Shows the invoicing activation result in a dialog fragment. Content gets the Hilt-scoped view
 * model, collects its state with lifecycle awareness and hands it to the screen.
 */
package net.landevan.meltalix.ui.settings.account.bill.confirmation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.fragment.ComposableDialogFragment
import mirarix.FenbeZaConfirmationScreen

class FenbeZaConfirmationDialogFragment : Hilt_FenbeZaConfirmationDialogFragment() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<FenbeZaConfirmationViewModel>()
        val state = viewModel.state.collectAsStateWithLifecycle()
        // The close action pops this dialog off the back stack with navigateUp.
        val navController = findNavController()
        FenbeZaConfirmationScreen(
            uiState = state,
            onCloseClick = { navController.navigateUp() }
        )
    }
}
