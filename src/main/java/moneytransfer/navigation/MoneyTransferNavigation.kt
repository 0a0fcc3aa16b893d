/*
 * Registers the confirmation screen in a navigation graph. The screen uses the offering view model
 * scoped to the back stack entry returned by navGraphEntry. Other destinations using that same
 * owner therefore share one view model instance and its state. The title and the navigation, back
 * and close callbacks go straight through to the screen.
 */
package moneytransfer.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import util.model.TextBuilder
import app.ui.confirmation.MoneyTransferConfirmationScreen as ConfirmationScreen
import net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel

internal fun NavGraphBuilder.addConfirmationRoute(
    title: TextBuilder,
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (NavigationDestination) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    composable<MoneyTransferConfirmationDestination> { backStackEntry ->
        val parentEntry = remember(backStackEntry) {
            navGraphEntry()
        }
        val viewModel: MoneyTransferOfferingViewModel = hiltViewModel(
            viewModelStoreOwner = parentEntry,
        )
        // Collection pauses while the lifecycle is below STARTED and resumes after that.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        ConfirmationScreen(
            uiState = state,
            title = title,
            onNavigate = onNavigate,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
    }
}
