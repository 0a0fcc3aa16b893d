/*
 * Registers the zensaRix route in a navigation graph and renders its screen. When the entry is
 * shown, it decodes the route arguments, gets a Hilt view model from the current
 * ViewModelStoreOwner and passes that model's state and the arguments to ZensaRixScreen. The title
 * and callbacks pass through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zensarix

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import edittopupscreen.ZensaRixScreen
import net.landevan.meltalix.ui.topup.base.zensarix.ZensaRixViewModel
import util.model.TextBuilder

fun NavGraphBuilder.zensaRixScreen(
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = composable<ZensaRixDestination> {
    zensaRixScreenContent(title, onCloseClick, onBackClick, it)
}

@Composable
private fun zensaRixScreenContent(
    title: TextBuilder,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    it: NavBackStackEntry,
) {
    // Rebuilds the data class from the entry's arguments, and either field may be null.
    val args = it.toRoute<ZensaRixDestination>()

    val localOwner = LocalViewModelStoreOwner.current
    // Stops with a clear message rather than building a view model with no owner.
    if (localOwner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }

    // Inside a NavHost the owner is this back stack entry, so the model lives as long as the entry
    // and is reused across recompositions.
    val zensaRixViewModel: ZensaRixViewModel =
        viewModel(viewModelStoreOwner = localOwner, factory = createHiltViewModelFactory(localOwner))

    ZensaRixScreen(
        title = title,
        uiModel = zensaRixViewModel.scope.collectAsStateWithLifecycle(),
        dependantName = args.dependantName,
        dependantMsisdn = args.dependantMsisdn,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
    )
}
