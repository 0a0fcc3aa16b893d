/*
 * Builds the navigation graph for the eshop flow. The graph's start screen comes from the current
 * UI state. Four screens are registered and share one controller: forward moves go through
 * NavigationHelper on that controller, and back presses pop it. Close clicks and parent-level
 * navigation requests are passed up to the caller unchanged. Screen changes slide in and out using
 * the shared animation specs.
 */
package app.navigation.eshop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.animation.AnimationSpecs
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import app.ui.screens.addSimTypeScreen
import eshop.landing.navigation.EshopLandingDestination
import eshop.landing.navigation.addEshopLandingScreen
import state.EshopUiState
import zalvoza.ZalvoZaDestination
import zalvoza.registerZalvoZaScreen
import tvnav.TvPackageDestination
import tvnav.registerTvPackageScreen
import ui.composable.model.NavigationRequest

/**
 * The start destination is remembered with uiState.value as its key, so it is recomputed whenever
 * the state object changes. It falls back to EshopLandingDestination when the state is not
 * EshopDestinationUi. The ZalvoZa and TV package screens hide their back button only when they are
 * the start destination. For example, with TvPackageDestination as the start, the TV screen gets
 * showBackButton false and the ZalvoZa screen gets true. The SIM type and TV package screens
 * receive no forward-navigation callback for this graph.
 */
@Composable
fun EshopNavHost(
    uiState: State<EshopUiState>,
    navController: NavHostController,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // Start destination comes from the ready state, otherwise the landing screen
    val currentDestination = remember(uiState.value) {
        (uiState.value as? EshopUiState.EshopDestinationUi)?.destination ?: EshopLandingDestination
    }

    // ── Create nav host ───────────────────────────────────────────────────────
    NavHost(
        navController   = navController,
        startDestination = currentDestination,
        modifier        = modifier,

        enterTransition    = { AnimationSpecs.slideInSpec },
        exitTransition     = { AnimationSpecs.slideInTransition },
        popEnterTransition = { AnimationSpecs.slideOutSpec },
        popExitTransition  = { AnimationSpecs.slideOutTransition },

        builder = {
            // ── Register screens ──────────────────────────────────────────────
            addEshopLandingScreen(
                navGraphBuilder   = this,
                onCloseClick      = onCloseClick,
                onNavigateToDestination = {
                    NavigationHelper.navigate(navController, it)
                },
                onParentNavigate  = onParentNavigate
            )

            registerZalvoZaScreen(
                navGraphBuilder = this,
                showBackButton = currentDestination != ZalvoZaDestination,
                onBackClick = { navController.popBackStack() },
                onCloseClick = onCloseClick,
                onNavigateToDestination = { NavigationHelper.navigate(navController, it) },
                onParentNavigate = onParentNavigate
            )

            addSimTypeScreen(
                navGraphBuilder = this,
                onBackClick     = { navController.popBackStack() },
                onCloseClick    = onCloseClick,
                onParentNavigate = onParentNavigate
            )

            registerTvPackageScreen(
                navGraphBuilder = this,
                showBackButton = currentDestination != TvPackageDestination,
                onBackClick = { navController.popBackStack() },
                onExit = onCloseClick,
                onParentNavigate = onParentNavigate
            )

            // Add new screen here
        },
    )
}
