/*
 * Registers the compatibility screen in a navigation graph with horizontal slide transitions. When
 * the destination is shown, Hilt supplies a screen view model. That model is seeded with the
 * shared purchase info, and its UI state feeds the screen. Navigation and invoice-download clicks
 * go straight through to the caller.
 */
package syrotro.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import esim.lorvevan.compatibility.SyroTroCompatibilityScreen
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel

fun NavGraphBuilder.syroTroCompatibilityRoute(
    syroTroViewModel: SyroTroViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    onDownloadInvoiceIdClick: () -> Unit,
) {
    this.composable<SyroTroCompatibilityDestination>(
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
    ) {
        val viewModel: SyroTroCompatibilityViewModel = hiltViewModel()

        SetupLaunchedEffects(syroTroViewModel, viewModel)

        SyroTroCompatibilityScreen(
            uiState = viewModel.getUiState().collectAsStateWithLifecycle(),
            onNavigate = onNavigate,
            onDownloadInvoiceIdClick = onDownloadInvoiceIdClick,
        )
    }
}

@Composable
private fun SetupLaunchedEffects(
    syroTroViewModel: SyroTroViewModel,
    viewModel: SyroTroCompatibilityViewModel,
) {
    // The Unit key runs initialize once when this enters composition, not on each recomposition.
    // It reads a snapshot of the flow's current value, so later purchase-info updates are not
    // forwarded.
    LaunchedEffect(Unit) {
        viewModel.initialize(syroTroViewModel.getPurchaseInfoFlow().value)
    }
}
