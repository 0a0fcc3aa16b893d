/*
 * Builds a nested graph keyed by ConfirmDestination that starts at the payment methods screen and
 * also holds the card gateway page and the result screen. All three resolve their shared
 * back-stack entry through the same lambda, and moves inside the graph go through NavigationHelper
 * on the given controller.
 */
package topuppages

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.animation.NavigationDestination
import app.fetch.NavigationHelper
import app.topup.recurring3.MelsaVikSelectPaymentMethodDestination
import app.topup.recurring3.addMelsaVikSelectPaymentMethodScreen
import app.topup.recurring4.addScreen
import jcc.registerJccDestination
import navigation.ConfirmDestination

/**
 * The recurring top-up's payment pages in the form `app.misario.MelsaVikNavHost` registers them: the
 * graph the day step confirms into ([ConfirmDestination]), the payment methods (given [pages]), the card
 * gateway's page and the result, sharing the graph's entry; the result's back calls [navigateUpOnFinish].
 * No built page reads [productOwnerMsisdn], and the result's parent navigation is not handed on
 * ([onParentNavigateTo] is not called).
 */
object MelsaVikPagesNavigation {
    @Suppress("UNUSED_PARAMETER")
    fun addMelsaVikPagesRoute(
        graphBuilder: NavGraphBuilder,
        navController: NavHostController,
        productOwnerMsisdn: String?,
        pages: Array<String>?,
        onCloseClick: () -> Unit,
        onParentNavigateTo: (NavigationDestination) -> Unit,
        navigateUpOnFinish: () -> Unit,
    ) = graphBuilder.navigation<ConfirmDestination>(startDestination = MelsaVikSelectPaymentMethodDestination) {
        // A lambda, so the lookup runs when a screen asks for it; getBackStackEntry throws if the
        // graph is not on the back stack at that point.
        val graphEntry = { navController.getBackStackEntry<ConfirmDestination>() }
        val navigate = { destination: NavigationDestination -> NavigationHelper.navigate(navController, destination) }
        addMelsaVikSelectPaymentMethodScreen(null, pages, graphEntry, navigate, onCloseClick, navigateUpOnFinish) {}
        registerJccDestination(graphEntry, onCloseClick, navigate)
        // The result screen's destinations are cast to NavigationDestination, so any other type
        // throws there.
        addScreen(graphEntry, onCloseClick, navigateUpOnFinish, { navigate(it as NavigationDestination) }) {}
    }
}
