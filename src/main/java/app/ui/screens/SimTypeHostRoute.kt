package app.ui.screens

import androidx.navigation.NavGraphBuilder
import ui.composable.model.NavigationRequest

/** The SIM type page's route in the form the e-shop's host (`app.navigation.eshop.EshopNavHost`) registers it. */
fun addSimTypeScreen(
    navGraphBuilder: NavGraphBuilder,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) = navGraphBuilder.addSimTypeScreen(onBackClick, onCloseClick, onParentNavigate)
