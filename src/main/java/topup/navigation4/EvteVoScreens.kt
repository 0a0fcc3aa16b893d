/*
 * Registers the code flow's two screens on a graph builder by forwarding to their route
 * extensions. The graph entry goes on as a lambda, so it is resolved only when a screen calls it,
 * not at registration. Forward moves from both screens reach navigateToTopUp, while back and close
 * go straight to the given callbacks.
 */
package topup.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import app.navigation2.NavigationAction
import app.telvitro.navigation.telviTroScreen
import evbevo.EvteVoSetUpInfo
import navigation.evteVoScreen

/** The code graph opens on the kind and code screen. */
typealias EvteVoStartDestination = navigation.EvteVoDestination

/** The graph's kind and code screen (route `navigation.evteVoScreen`), sharing the graph's view model. */
object EvteVoScreen {
    /**
     * Each destination is cast to NavigationDestination, so a destination of any other type throws
     * ClassCastException here.
     */
    fun addTo(
        navGraphBuilder: NavGraphBuilder,
        setupInfo: EvteVoSetUpInfo,
        topUpGraphEntry: () -> NavBackStackEntry,
        navigateToTopUp: (NavigationDestination) -> Unit,
        popBackStack: () -> Unit,
        onCloseClick: () -> Unit,
    ) = navGraphBuilder.evteVoScreen(
        setupInfo = setupInfo,
        navGraphEntry = topUpGraphEntry,
        onNavigate = { destination -> navigateToTopUp(destination as NavigationDestination) },
        onBackClick = popBackStack,
        onCloseClick = onCloseClick,
    )
}

/**
 * The graph's result screen (route `telviTroScreen`: the redeemed code's result), on the same view
 * model. Its screen leaves the flow only by closing, so no [NavigationAction] is handed on.
 */
object EvteVoParentScreen {
    /**
     * onNavigate is handed on as is, with no cast, since its type already matches the screen's
     * parameter.
     */
    fun addTo(
        navGraphBuilder: NavGraphBuilder,
        topUpGraphEntry: () -> NavBackStackEntry,
        navigateToTopUp: (NavigationDestination) -> Unit,
        onParentNavigate: (NavigationAction) -> Unit,
        popBackStack: () -> Unit,
        onCloseClick: () -> Unit,
    ) = navGraphBuilder.telviTroScreen(
        navGraphEntry = topUpGraphEntry,
        onNavigate = navigateToTopUp,
        onParentNavigate = {},
        onBackClick = popBackStack,
        onCloseClick = onCloseClick,
    )
}
