/*
 * Registers the products tray screen in a navigation graph under the route "productsTray" and
 * connects it to its view model. The route's content gets a Hilt-provided ProductsTrayViewModel
 * and collects its uiState with lifecycle awareness. It passes that state to ProductsTrayScreen
 * along with the view model's two item-click handlers. The close, navigation and dashboard-switch
 * callbacks pass straight through from the caller.
 */
package products.tray.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.products.tray.products.ProductsTrayViewModel
import products.tray.ProductsTrayScreen
import app.plan.ProductTrayDestinationUiItem as UiItem
import kotlin.String as ProductListOption

fun NavGraphBuilder.productsTrayRoute(
    onCloseClick: () -> Unit,
    onNavigationUiItem: (UiItem) -> Unit,
    changeToOtherDashboard: (ProductListOption) -> Unit,
) {
    composable("productsTray") {
        productsTrayContent(onCloseClick, onNavigationUiItem, changeToOtherDashboard)
    }
}

@Composable
private fun productsTrayContent(
    onCloseClick: () -> Unit,
    onNavigationUiItem: (UiItem) -> Unit,
    changeToOtherDashboard: (ProductListOption) -> Unit,
) {
    val viewModel: ProductsTrayViewModel = hiltViewModel()
    // The State object itself, not its current value, is handed to the screen, and collection
    // pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    ProductsTrayScreen(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onOtherProductItemClick = viewModel::onServiceItemClick,
        onPrimaryProductItemClick = viewModel::onTrayItemClick,
        onNavigationUiItem = onNavigationUiItem,
        changeToOtherDashboard = changeToOtherDashboard,
    )
}
