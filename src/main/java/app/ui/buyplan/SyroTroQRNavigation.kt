/*
 * Adds the QR screen to a navigation graph. Each visit gets its own Hilt view model, whose state
 * the screen observes, and a one-time effect has it build the QR code from the shared
 * SyroTroViewModel's purchase info.
 */
package app.ui.buyplan

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel
import net.landevan.meltalix.ui.buyplan.prepaid.qr.SyroTroQRViewModel
import qr.SyroTroQRScreen
import ui.composable.model.NavigationRequest

fun NavGraphBuilder.syroTroQRRoute(
    syroTroViewModel: SyroTroViewModel,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    composable<SyroTroQRDestination>(
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } }
    )
    {
        val viewModel = hiltViewModel<SyroTroQRViewModel>()
        // Passed on as State, so the screen reads it and collection pauses while the lifecycle is
        // below started.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        SetupLaunchedEffects(syroTroViewModel, viewModel)

        SyroTroQRScreen(
            uiState = uiState,
            onCloseClick = onCloseClick,
            onNavigate = onNavigate
        )
    }
}

@Composable
fun SetupLaunchedEffects(
    syroTroViewModel: SyroTroViewModel,
    viewModel: SyroTroQRViewModel,
) {
    // The Unit key runs this once per entry into composition, reading purchaseInfoFlow's current
    // value, so later changes do not rebuild the QR.
    LaunchedEffect(key1 = Unit) {
        viewModel.generateQr(
            syroTroViewModel.purchaseInfoFlow.value
        )
    }
}
