/*
 * An object whose one function forwards a graph builder and four navigation callbacks unchanged to
 * the NavGraphBuilder extension of the same name.
 */
package midatra

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination

/** The recurring top-up's amount step in the form `app.misario.MelsaVikNavHost` registers it: [addRecurringEvlaVelRoute]. */
object RecurringEvlaVelNavigation {
    /**
     * Called with four arguments on graphBuilder, the name resolves to the extension rather than
     * back to this five-parameter member.
     */
    fun addRecurringEvlaVelRoute(
        graphBuilder: NavGraphBuilder,
        navigateUpOnCancel: () -> Unit,
        onCloseClick: () -> Unit,
        onParentNavigate: (NavigationDestination) -> Unit,
        onParentNavigateTo: (NavigationDestination) -> Unit,
    ) = graphBuilder.addRecurringEvlaVelRoute(navigateUpOnCancel, onCloseClick, onParentNavigate, onParentNavigateTo)
}
