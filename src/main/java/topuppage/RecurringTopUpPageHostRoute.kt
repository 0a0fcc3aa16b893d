/*
 * Registers the day-selection screen, passing its callbacks on in the extension's own order
 * (close, cancel, then navigate), which differs from this method's parameter order.
 */
package topuppage

import Xq.melsaVikDateSelectionScreen
import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination

/**
 * The recurring top-up's one page between the amount and the payment, in the form
 * `app.misario.MelsaVikNavHost` registers it: the day step [melsaVikDateSelectionScreen] (no other page
 * screen stands in the tree).
 */
object RecurringTopUpPageNavigation {
    fun addMelsaVikPageRoute(
        graphBuilder: NavGraphBuilder,
        navigateTo: (NavigationDestination) -> Unit,
        onCloseClick: () -> Unit,
        navigateOnCancel: () -> Unit,
    ) = graphBuilder.melsaVikDateSelectionScreen(onCloseClick, navigateOnCancel, navigateTo)
}
