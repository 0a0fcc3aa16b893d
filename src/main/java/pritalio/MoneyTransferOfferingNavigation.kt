/*
 * Registers the money transfer offering result screen under PritaLioDestination and feeds it state
 * from a view model held by the parent graph, so that view model can outlive this one destination.
 */
package pritalio

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.moneytransfer.result.PritaLioScreen
import net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel
import util.model.TextBuilder

internal fun NavGraphBuilder.addMoneyTransferOfferingScreen(
    title: TextBuilder,
    navGraphEntry: () -> NavBackStackEntry,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (Any) -> Unit,
) {
    // The destination is an argument-free data object, so no custom argument types or deep links
    // are registered.
    composable<PritaLioDestination>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
    ) { backStackEntry ->
        // The view model is shared through the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) { navGraphEntry() }
        // Passing the parent entry makes hiltViewModel look up or create the instance in that
        // entry's ViewModelStore, so the view model survives while the parent graph stays on the
        // back stack.
        val viewModel: MoneyTransferOfferingViewModel = hiltViewModel(parentEntry)
        PritaLioScreen(
            uiState = viewModel.stateFlow.collectAsStateWithLifecycle(),
            title = title,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
            onNavigate = onNavigate,
        )
    }
}
