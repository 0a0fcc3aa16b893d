package eshop.landing.navigation

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import ui.composable.model.NavigationRequest

/** The landing's route in the form the e-shop's host (`app.navigation.eshop.EshopNavHost`) registers it. */
fun addEshopLandingScreen(
    navGraphBuilder: NavGraphBuilder,
    onCloseClick: () -> Unit,
    onNavigateToDestination: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) = navGraphBuilder.eshopLandingScreen(
    onCloseClick = onCloseClick,
    onNavigate = { onNavigateToDestination(it as NavigationDestination) },
    onParentNavigate = { onParentNavigate(it as NavigationRequest) },
)
