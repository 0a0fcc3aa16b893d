/*
 * Registers the money transfer offering flow as a nested navigation graph holding offering,
 * offering-back and confirmation screens. Each screen builder receives the same title and
 * callbacks. It also gets a lambda that looks up the graph's own back stack entry and a lambda
 * that navigates through NavigationHelper. The lookups run only when a screen calls them, by which
 * time the graph entry is on the back stack.
 */
package navgraph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import confirmation.ConfirmationComposableBuilder
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import money.transfer.MoneyTransferSetUpInfo
import offering.OfferingComposableBuilder
import offering.OfferingNavOptions
import offeringback.OfferingBackComposableBuilder
import util.model.TextBuilder
import ui.composable.model.NavigationRequest

fun NavGraphBuilder.navigation(
    title: TextBuilder,
    navController: NavController,
    setUpInfo: MoneyTransferSetUpInfo,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Typed nested graph keyed by MoneyTransferOfferingNavGraph, starting at a default
    // OfferingNavOptions destination.
    navigation<MoneyTransferOfferingNavGraph>(
        startDestination = OfferingNavOptions(),
        builder = {
            offeringGraph(
                title,
                setUpInfo,
                onParentNavigate,
                onBackClick,
                onCloseClick,
                navController,
                this
            )
        }
    )
}

private fun offeringGraph(
    title: TextBuilder,
    setUpInfo: MoneyTransferSetUpInfo,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navController: NavController,
    navGraphBuilder: NavGraphBuilder
) {
    // apply makes the builder the receiver, so the this passed to each screen builder is the same
    // NavGraphBuilder.
    navGraphBuilder.apply {
        OfferingComposableBuilder.build(
            this,
            { offeringEntryBackStack(navController) },
            title,
            setUpInfo,
            { navigateUpDestination(navController, it) },
            onParentNavigate,
            onBackClick,
            onCloseClick
        )
        OfferingBackComposableBuilder.build(
            this,
            title,
            { offeringEntryRoute(navController) },
            { navigateBackDestination(navController, it) },
            onBackClick,
            onCloseClick
        )
        // The navigation handler goes in as a trailing lambda, and in this call the close callback
        // comes before the back callback.
        ConfirmationComposableBuilder.build(
            this,
            title,
            { confirmationEntryRoute(navController) },
            onCloseClick,
            onBackClick
        ) { navigateCloseDestination(navController, it) }
    }
}

/**
 * getBackStackEntry throws if the graph is not on the back stack, so it is only called lazily
 * through the lambdas above.
 */
private fun offeringEntryBackStack(navController: NavController) =
    navController.getBackStackEntry<MoneyTransferOfferingNavGraph>()

/**
 * Each navigate helper here forwards the destination to NavigationHelper.navigate with the same
 * controller.
 */
private fun navigateUpDestination(
    navController: NavController,
    navigationDestination: NavigationDestination
) {
    NavigationHelper.navigate(navController, navigationDestination)
}

private fun offeringEntryRoute(navController: NavController) =
    navController.getBackStackEntry<MoneyTransferOfferingNavGraph>()

private fun navigateBackDestination(
    navController: NavController,
    navigationDestination: NavigationDestination
) {
    NavigationHelper.navigate(navController, navigationDestination)
}

private fun confirmationEntryRoute(navController: NavController) =
    navController.getBackStackEntry<MoneyTransferOfferingNavGraph>()

private fun navigateCloseDestination(
    navController: NavController,
    navigationDestination: NavigationDestination
) {
    NavigationHelper.navigate(navController, navigationDestination)
}
