package selectdependant

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import kr.melsaVikSelectDependantScreen

/**
 * The recurring top-up's dependant list in the form `app.misario.MelsaVikNavHost` registers it:
 * [kr.melsaVikSelectDependantScreen], with no heading ([route] is not read by the built screen).
 */
fun NavGraphBuilder.addSelectDependantScreen(
    route: String?,
    navigateTo: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
) = melsaVikSelectDependantScreen(
    null,
    { navigateTo(it as NavigationDestination) },
    onCloseClick,
    { onParentNavigate(it as NavigationDestination) },
)
