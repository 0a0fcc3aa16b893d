/*
 * Registers the TV package screen in a navigation graph and passes the caller's back, close and
 * parent-navigation callbacks straight to it.
 */
package tvnav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel
import tvpackage.TvPackageScreen

fun NavGraphBuilder.registerTvPackageScreen(
    showBack: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (Any) -> Unit
) {
    composable<TvPackageDestination> {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition.
        val viewModel: TvPackageViewModel = hiltViewModel()

        TvPackageScreen(
            viewModel.uiState.collectAsStateWithLifecycle(),
            showBack,
            onBackClick,
            onCloseClick,
            onParentNavigate
        )
    }
}
