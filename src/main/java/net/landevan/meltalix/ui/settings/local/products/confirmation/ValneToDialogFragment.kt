/*
 * Shows a Compose dialog for confirming a product's name, fed by the view model's state flow, and
 * when the dialog is torn down after reaching Done it posts a refresh flag back through the
 * navigation controller.
 */
package net.landevan.meltalix.ui.settings.local.products.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setFragmentResult
import app.productconfirmation.valneToScreen
import app.productsettings.ui.ValneToUiState
import dagger.hilt.android.AndroidEntryPoint
import valneto.Hilt_ValneToDialogFragment
import valneto.ValneToDialogFragmentArgs

@AndroidEntryPoint
class ValneToDialogFragment : Hilt_ValneToDialogFragment() {

    /**
     * Supplies the product number and name handed to the screen below.
     */
    private val args by navArgs<ValneToDialogFragmentArgs>()

    @Composable
    override fun Content() {
        val vm: ValneToViewModel = hiltViewModel()
        val uiState = vm.state.collectAsStateWithLifecycle()

        // Keyed on Unit, so onDispose runs once, when Content leaves composition, and reads the
        // state current at that moment.
        DisposableEffect(Unit) {
            onDispose {
                if (uiState.value.state == ValneToUiState.Done) {
                    findNavController().setFragmentResult("PRODUCT_SETTINGS_NEED_REFRESH", true)
                }
            }
        }

        valneToScreen(
            uiState,
            args.productNumber,
            args.productName,
        ) {
            // Close callback: pops this dialog, which triggers the onDispose check above.
            findNavController().navigateUp()
        }
    }

    companion object

}
