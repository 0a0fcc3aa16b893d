/*
 * Wraps the recurringEvteVoScreen graph-builder extension in an object method. It passes the setup
 * info and the three callbacks through unchanged and in the same order, so a caller holding the
 * builder registers that one screen.
 */
package topup.navigation3

import androidx.navigation.NavGraphBuilder
import app.animation.NavigationDestination
import evbevo.EvteVoSetUpInfo

/** The recurring top-up's kind step in the form `app.misario.MelsaVikNavHost` registers it: [recurringEvteVoScreen]. */
object RecurringEvteVoNavGraph {
    fun addToNavGraph(
        graphBuilder: NavGraphBuilder,
        evteVoSetUpInfo: EvteVoSetUpInfo,
        onParentNavigate: (NavigationDestination) -> Unit,
        navigateBack: () -> Unit,
        onCloseClick: () -> Unit,
    ) = graphBuilder.recurringEvteVoScreen(evteVoSetUpInfo, onParentNavigate, navigateBack, onCloseClick)
}
