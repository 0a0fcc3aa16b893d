package app.navigation.eshop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.animation.AnimationSpecs
import app.animation.NavigationDestination
import app.fetch.safeNavigate
import app.ui.screens.SimTypeDestination
import app.ui.screens.addSimTypeScreen
import eshop.landing.navigation.EshopLandingDestination
import eshop.landing.navigation.eshopLandingScreen
import state.EshopUiState
import tvnav.TvPackageDestination
import tvnav.registerTvPackageScreen
import zalvoza.ZalvoZaDestination
import zalvoza.zalvoZaScreen
import ui.composable.model.NavigationRequest

/**
 * The e-shop's host as its screen (EshopScreen) shows it: the landing, the mobile plans, the SIM
 * type page (the SoEasy plan's next step) and the TV packages, opened on the page the state names,
 * else on the landing.
 */
@Composable
fun EshopNavHost(
    uiState: State<EshopUiState.EshopDestinationUi>,
    eshopNavController: NavHostController,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
) {
    val startDestination = remember(uiState.value) {
        uiState.value.destination?.takeIf { it == ZalvoZaDestination || it == TvPackageDestination || it == SimTypeDestination } ?: EshopLandingDestination
    }
    NavHost(
        navController = eshopNavController,
        startDestination = startDestination,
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
        zalvoZaScreen(
            showBackButton = startDestination != ZalvoZaDestination,
            onBackClick = { eshopNavController.popBackStack() },
            onCloseClick = onCloseClick,
            onNavigate = { eshopNavController.safeNavigate(it as NavigationDestination) },
            onParentNavigate = { onParentNavigate(it as NavigationRequest) },
        )
        addSimTypeScreen(
            onBackClick = { eshopNavController.popBackStack() },
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate,
        )
        registerTvPackageScreen(
            showBack = startDestination != TvPackageDestination,
            onBackClick = { eshopNavController.popBackStack() },
            onCloseClick = onCloseClick,
            onParentNavigate = { onParentNavigate(it as NavigationRequest) },
        )
    }
}
