/*
 * Shows the add-number screen with the view model's state and closes on the screen's close click.
 * Closing posts an empty result under a fixed key and then pops the sheet, so the listener learns
 * only that the sheet closed.
 */
package net.landevan.meltalix.ui.onboarding.login.addmobile

import addmobile.AddMobileNumberBaseFragment
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import ui.addmobile.composable.AddMobileNumberScreen

/**
 * The sheet that asks a signed-in user for a mobile number and its PIN. On close it tells the login
 * screen, which then goes on to its next destination.
 */
class AddMobileNumberDialogFragment : AddMobileNumberBaseFragment() {

    private val viewModel: AddMobileNumberViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collection follows the fragment's lifecycle, so no state is gathered while it is
        // stopped.
        val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
        AddMobileNumberScreen(
            uiState = state,
            onCloseClick = { this.close() },
        )
    }

    private fun close() {
        // The result is set before popping, so the listener receives it as the sheet leaves; the
        // key alone is the signal, since the bundle carries no data.
        setFragmentResult("ADD_MOBILE_NUMBER_RESULT", android.os.Bundle.EMPTY)
        findNavController().popBackStack()
    }
}
