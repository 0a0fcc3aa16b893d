package app.navigation.eshop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.animation.AnimationSpecs
import app.animation.NavigationDestination
import app.fetch.safeNavigate
import eshop.landing.navigation.EshopLandingDestination
import eshop.landing.navigation.eshopLandingScreen
import state.EshopUiState
import ui.composable.model.NavigationRequest

/**
 * The e-shop's host as its screen (EshopScreen) shows it, on the landing. The plans, SIM type and TV
 * package pages that a deep link or the landing opens are hosted by the other [EshopNavHost] once
 * their screens are in the build (README, M61); until then the host opens on its landing.
 */
@Composable
fun EshopNavHost(
    uiState: State<EshopUiState.EshopDestinationUi>,
    eshopNavController: NavHostController,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    NavHost(
        navController = eshopNavController,
        startDestination = EshopLandingDestination,
        modifier = modifier,
        enterTransition = { AnimationSpecs.slideInSpec },
        exitTransition = { AnimationSpecs.slideInTransition },
        popEnterTransition = { AnimationSpecs.slideOutSpec },
        popExitTransition = { AnimationSpecs.slideOutTransition },
    ) {
        eshopLandingScreen(
            onCloseClick = onCloseClick,
            onNavigate = { eshopNavController.safeNavigate(it as NavigationDestination) },
            onParentNavigate = { onParentNavigate(it as NavigationRequest) },
        )
    }
}
