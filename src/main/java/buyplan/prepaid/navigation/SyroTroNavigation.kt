/*
 * Registers the SyroTro screen as a navigation destination that slides horizontally, and connects
 * it to its view model. Each time the destination is composed, it starts the loading and
 * receipt-navigation effects, collects the purchase state, and sends the screen's clicks to the
 * view model. A receipt destination is used up: it is cleared right after navigation.
 */
package buyplan.prepaid.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.animation.NavigationDestination
import sideeffect.launchedNonNullWithLifecycle
import buyplan.prepaid.composable.SyroTroScreen
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel

@Composable
fun SetupLaunchedEffects(
    viewModel: SyroTroViewModel,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // Because it is keyed on Unit, this runs when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadOnce()
    }

    // Navigates once a receipt destination is available, then clears it
    launchedNonNullWithLifecycle(
        value = { viewModel.receiptStateFlow.value },
    ) { destination ->
        onNavigate(destination)
        // Clearing stops the same non-null receipt destination from firing navigation again.
        viewModel.clearReceipt()
    }
}

fun NavGraphBuilder.syroTroRoute(
    viewModel: SyroTroViewModel,
    onNavigate: (NavigationDestination) -> Unit,
) {
    composable<SyroTroDestination>(
        enterTransition = { slideInFromRight() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInFromLeft() },
        popExitTransition = { slideOutToRight() },
    ) {
        with(viewModel) {
            SetupLaunchedEffects(viewModel, onNavigate)
            // The screen receives the State object, not its value, and collection pauses while the
            // lifecycle is below started.
            val purchaseState = purchaseStateFlow.collectAsStateWithLifecycle()

            SyroTroScreen(
                syroTroUiState = purchaseState,
                onPrepaidESimPackageTermsClick = { onPrepaidESimPackageTermsClick() },
                onContinueClick = { onContinueClick() },
                onCancelClick = { navigateBack() },
            )
        }
    }
}

/**
 * The offset lambda gets the full width, so a 1080 px wide screen starts at x = 1080, just off the
 * right edge; the negated versions below use the left edge.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInFromRight() = slideInHorizontally(
    initialOffsetX = { it },
)

private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutToLeft() = slideOutHorizontally(
    targetOffsetX = { -it },
)

private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInFromLeft() = slideInHorizontally(
    initialOffsetX = { -it },
)

private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutToRight() = slideOutHorizontally(
    targetOffsetX = { it },
)
