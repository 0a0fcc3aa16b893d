/*
 * Shows the product-removal confirmation screen in a dialog fragment, passing it the product name
 * and id from the navigation arguments and the view model's state. Cancel navigates up. If removal
 * has reached the Done step when the dialog leaves composition, a refresh flag is sent back
 * through the navigation controller.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setFragmentResult
import removeproducts.RemoveProductsConfirmationBase
import removeproducts.RemoveProductsConfirmationDialogFragmentArgs
import removeproducts.confirmation.RemoveProductsConfirmationScreen
import net.landevan.meltalix.ui.settings.account.removeproducts.ui.ConfirmationStep

class RemoveProductsConfirmationDialogFragment : RemoveProductsConfirmationBase() {

    /**
     * Navigation arguments that supply the product name and id shown on the screen.
     */
    val viewModelDelegate by navArgs<RemoveProductsConfirmationDialogFragmentArgs>()

    @Composable
    override fun Content() {
        val viewModel: RemoveProductsConfirmationViewModel = hiltViewModel()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, the effect is created once and disposed only when Content leaves
        // composition, so the check reads the final state at that moment.
        DisposableEffect(Unit) {
            onDispose {
                // Once the products are removed, the personal details screen has to reload its data
                if (uiState.value.state == ConfirmationStep.Done) {
                    setFragmentResult(findNavController(), "PERSONAL_DETAILS_NEED_REFRESH", true)
                }
            }
        }

        val navController = findNavController()
        RemoveProductsConfirmationScreen(
                uiState = uiState,
                name = viewModelDelegate.productName,
                number = viewModelDelegate.productId,
                onCancelClick = navController::navigateUp
        )
    }
}
