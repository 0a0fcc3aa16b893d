/*
 * Adds the money transfer dependant selection step to a navigation graph, drawing the shared
 * dependant screen with state from its Hilt-provided view model.
 */
package Fq

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.compose.SelectDependantScreen
import net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel

fun NavGraphBuilder.moneyTransferDependantScreen(
    productId: String?,
    enabled: Boolean,
    onNavigate: (Any) -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit,
) {
    composable<MoneyTransferDependantDestination> {
        // The product id becomes the title, the enabled flag becomes the loading flag, and there
        // is no subtitle.
        SelectDependantScreen(
            uiState = hiltViewModel<MoneyTransferSelectDependantViewModel>().state.collectAsStateWithLifecycle(),
            title = productId,
            subtitle = null,
            isLoading = enabled,
            onNavigate = onNavigate,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate
        )
    }
}
