/*
 * Builds the EvteVo nested navigation graph and connects its two screens to one NavController.
 * addEvteVoGraph declares the graph under EvteVoNavGraph, starting at EvteVoStartDestination.
 * addEvteVoScreens registers EvteVoScreen and EvteVoParentScreen, giving each lambdas that look up
 * the graph's back stack entry, navigate to a destination or pop the back stack. The lambdas call
 * the NavController only when a screen invokes them, so the graph must already be on the back
 * stack when the entry lookup runs.
 */
package topup.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.animation.NavigationDestination
import app.fetch.navigateToDestination
import app.navigation2.NavigationAction
import evbevo.EvteVoSetUpInfo

fun NavGraphBuilder.addEvteVoGraph(
    navController: NavController,
    setupInfo: EvteVoSetUpInfo,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationAction) -> Unit,
) {
    navigation<EvteVoNavGraph>(
        startDestination = EvteVoStartDestination(),
    ) {
        addEvteVoScreens(
            setupInfo = setupInfo,
            onCloseClick = onCloseClick,
            onParentNavigate = onParentNavigate,
            navController = navController
        )
    }
}

private fun NavGraphBuilder.addEvteVoScreens(
    setupInfo: EvteVoSetUpInfo,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationAction) -> Unit,
    navController: NavController
) {
    // Only this screen receives setupInfo; only the parent screen below receives onParentNavigate.
    EvteVoScreen.addTo(
        navGraphBuilder = this,
        setupInfo = setupInfo,
        topUpGraphEntry = {
            getEvteVoEntry(navController)
        },
        navigateToTopUp = { destination ->
            navigateToEvteVo(navController = navController, destination = destination)
        },
        popBackStack = {
            popEvteVoBackStack(navController = navController)
        },
        onCloseClick = onCloseClick
    )

    EvteVoParentScreen.addTo(
        navGraphBuilder = this,
        topUpGraphEntry = {
            getEvteVoParentEntry(navController)
        },
        navigateToTopUp = { destination ->
            navigateToEvteVoParent(navController = navController, destination = destination)
        },
        onParentNavigate = onParentNavigate,
        popBackStack = {
            popEvteVoParentBackStack(navController = navController)
        },
        onCloseClick = onCloseClick
    )
}

/**
 * Both screens get this same graph-level entry, so state scoped to it can be shared between them.
 * getBackStackEntry throws if the graph is not on the back stack.
 */
private fun getEvteVoEntry(navController: NavController): NavBackStackEntry {
    return navController.getBackStackEntry(EvteVoNavGraph)
}

private fun navigateToEvteVo(navController: NavController, destination: NavigationDestination) {
    navController.navigateToDestination(destination)
}

/**
 * Pops the top entry of the controller's whole back stack, not specifically an EvteVo entry.
 */
private fun popEvteVoBackStack(navController: NavController) {
    navController.popBackStack()
}

private fun getEvteVoParentEntry(navController: NavController): NavBackStackEntry {
    return navController.getBackStackEntry(EvteVoNavGraph)
}

/**
 * The parent helpers match the EvteVo ones call for call, so both screens look up, navigate and
 * pop the same way.
 */
private fun navigateToEvteVoParent(navController: NavController, destination: NavigationDestination) {
    navController.navigateToDestination(destination)
}

private fun popEvteVoParentBackStack(navController: NavController) {
    navController.popBackStack()
}
