/*
 * Dialog that renders the language confirmation screen from the view model's UI state and the
 * language key passed as a navigation argument. Its callbacks either navigate to the root Bill
 * destination or go back up one step.
 */
package net.landevan.meltalix.ui.settings.local.language.confirmation

import soltavo.ConfirmationScreen
import Dt.navigateToRootDestination
import Za.Destination
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.language.SoltaVoDialogFragmentArgs
import app.ui.language.SoltaVoDialogFragmentBase

class SoltaVoDialogFragment : SoltaVoDialogFragmentBase() {

    private val args: SoltaVoDialogFragmentArgs by navArgs()

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<SoltaVoViewModel>()
        // Collection follows the fragment's lifecycle, so new states reach the screen only while
        // the lifecycle is at least started.
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        ConfirmationScreen(
            uiState = uiState,
            languageId = args.key,
            navigateToDashboard = {
                findNavController().navigateToRootDestination(Destination.Bill, null)
            },
            onDismissDialog = findNavController()::navigateUp,
        )
    }

    companion object
}
