package app.topup5

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import dialogs.ClickAction
import app.common.OneArgFunction
import app.topup.paymentmethod.selectPaymentMethodScreen
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel

/**
 * Adds the [TopUpSelectPaymentMethodDestination] screen to the navigation graph.
 *
 * This screen allows users to choose their payment method for the top-up transaction.
 *
 * @param title The screen title.
 * @param canChooseOther If true, allows choosing an alternative payment method.
 * @param navGraphEntry Provides the back stack entry that owns the view model.
 * @param onNavigate Function for navigation to top-up flow destinations.
 * @param onCloseClick Function to handle the close action.
 * @param onBackClick Function to handle back navigation.
 * @param onParentNavigate Function to navigate to a parent destination.
 */
fun NavGraphBuilder.topUpSelectPaymentMethodScreen(
    title: String?,
    canChooseOther: Boolean,
    navGraphEntry: () -> NavBackStackEntry,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: ClickAction,
    onBackClick: ClickAction,
    onParentNavigate: OneArgFunction
) {
    composable<TopUpSelectPaymentMethodDestination> { backStackEntry ->
        val entry = remember(backStackEntry) { navGraphEntry() }
        // Scoped to the supplied entry rather than this destination, so screens using that same
        // entry share one view model and its state.
        val viewModel = hiltViewModel<TopUpSelectPaymentMethodViewModel>(entry)
        // Collection is lifecycle-aware and pauses while the screen is below STARTED.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // ownTopupFlow is always false for this destination; the other flags come from the caller.
        selectPaymentMethodScreen(
            uiState = uiState,
            title = title,
            canChooseOther = canChooseOther,
            ownTopupFlow = false,
            onTopUpNavigate = onNavigate,
            navigateToHome = onCloseClick,
            onBackClick = onBackClick,
            parentDestinationNavigation = onParentNavigate
        )
    }
}
