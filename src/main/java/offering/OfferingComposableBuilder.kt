/*
 * Adds the offering destination to a nav graph. It shows MoneyTransferOfferingScreen with the
 * caller's title, set-up info and callbacks, and its view model is scoped to the enclosing graph's
 * back stack entry rather than to this destination's.
 */
package offering

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import money.transfer.MoneyTransferSetUpInfo
import moneytransfer.MoneyTransferOfferingScreen
import net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/** Registers the money transfer's amounts on the view model that its set-up graph holds. */
object OfferingComposableBuilder {
    fun build(
        navGraphBuilder: NavGraphBuilder,
        navGraphEntry: () -> NavBackStackEntry,
        title: TextBuilder,
        setUpInfo: MoneyTransferSetUpInfo,
        onNavigate: (NavigationDestination) -> Unit,
        onParentNavigate: (NavigationRequest) -> Unit,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) = navGraphBuilder.composable<OfferingNavOptions> { backStackEntry ->
        val parentEntry = remember(backStackEntry) { navGraphEntry() }
        // The graph entry is looked up once per back stack entry through remember. Scoping to it
        // gives every destination in that graph the same view model instance, whose state outlives
        // this screen while the graph stays on the stack.
        val viewModel: MoneyTransferOfferingViewModel = hiltViewModel(viewModelStoreOwner = parentEntry)
        // The state is collected only while the lifecycle is at least started, and is passed on as
        // a Compose State.
        MoneyTransferOfferingScreen(
            uiState = viewModel.stateFlow.collectAsStateWithLifecycle(),
            title = title,
            setUpInfo = setUpInfo,
            onNavigate = onNavigate,
            onParentNavigate = onParentNavigate,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
    }
}
