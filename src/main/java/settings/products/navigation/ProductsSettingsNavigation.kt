/*
 * Registers the products settings screen in a navigation graph. On entering the destination, it
 * gets a Hilt view model and collects its state with lifecycle awareness. It also listens on the
 * nav controller for a refresh result before rendering.
 */
package settings.products.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.fetch.collectResult
import Za.BillDestination
import net.landevan.meltalix.ui.settings.local.products.current.ProductsSettingsViewModel
import productsettings.ProductsSettingsScreen

fun NavGraphBuilder.productsSettingsScreen(
    findNavController: () -> NavController,
    onParentNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    checkBackStackNavigate: (Any) -> Unit,
) {
    composable<ProductsSettingsDestination> {
        val viewModel: ProductsSettingsViewModel = hiltViewModel()
        val state = viewModel.state
            .collectAsStateWithLifecycle()

        // Keyed on Unit, this runs once while the destination is shown, so recomposition does not
        // start a second collector.
        LaunchedEffect(Unit) {
            // The default is false, so only an explicit true reloads the product list.
            findNavController().collectResult("PRODUCT_SETTINGS_NEED_REFRESH", false) { needRefresh ->
                if (needRefresh == true) {
                    viewModel.updateProducts()
                }
            }
        }

        ProductsSettingsScreen(
            uiState = state,
            onBackClick = onBackClick,
            onParentNavigate = onParentNavigate,
            onCloseClick = { checkBackStackNavigate(BillDestination.DEFAULT) },
        )
    }
}
