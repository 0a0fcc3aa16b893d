/*
 * Registers the select-dependant screen in a navigation graph. It wires a Hilt view model's state
 * and the caller's callbacks into the shared screen composable.
 */
package kr

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import dialogs.ClickAction
import app.ui.callbacks.OneArgFunction
import app.ui.compose.SelectDependantScreen
import net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel

fun NavGraphBuilder.melsaVikSelectDependantScreen(
    productOwnerMsisdn: String?,
    onNavigate: OneArgFunction,
    onCloseClick: ClickAction,
    onParentNavigate: OneArgFunction,
) {
    composable<MelsaVikSelectDependantDestination> {
        val viewModel: MelsaVikSelectDependantViewModel = hiltViewModel()
        // Collection is lifecycle-aware, so updates pause while the screen is below started and
        // resume afterwards. The State object itself is passed down, not its current value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        SelectDependantScreen(
            uiState = uiState,
            title = productOwnerMsisdn,
            null,
            false,
            onNavigate = onNavigate,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate
        )
    }
}
