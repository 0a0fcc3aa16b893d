package tvnav

import androidx.navigation.NavGraphBuilder
import ui.composable.model.NavigationRequest

/** The TV packages' route in the form the e-shop's host (`app.navigation.eshop.EshopNavHost`) registers it. */
fun registerTvPackageScreen(
    navGraphBuilder: NavGraphBuilder,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onExit: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) = navGraphBuilder.registerTvPackageScreen(
    showBack = showBackButton,
    onBackClick = onBackClick,
    onCloseClick = onExit,
    onParentNavigate = { onParentNavigate(it as NavigationRequest) },
)
