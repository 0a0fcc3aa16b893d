package zalvoza

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import ui.composable.model.NavigationRequest

/** The mobile plans' route in the form the e-shop's host (`app.navigation.eshop.EshopNavHost`) registers it. */
fun registerZalvoZaScreen(
    navGraphBuilder: NavGraphBuilder,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigateToDestination: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) = navGraphBuilder.zalvoZaScreen(
    showBackButton = showBackButton,
    onBackClick = onBackClick,
    onCloseClick = onCloseClick,
    onNavigate = { onNavigateToDestination(it as NavigationDestination) },
    onParentNavigate = { onParentNavigate(it as NavigationRequest) },
)
