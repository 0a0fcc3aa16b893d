package zalvoza

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.eshop.zalvoza.current.ZalvoZaViewModel
import ui.zalvoza.zalvoZaScreen

/**
 * Registers the mobile plan screen as the composable for ZalvoZaDestination; all navigation
 * callbacks are passed through to zalvoZaScreen unchanged.
 */
fun NavGraphBuilder.zalvoZaScreen(
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (Any) -> Unit,
) = composable<ZalvoZaDestination> {
    // The view model is scoped to this navigation entry, so it survives recomposition but not
    // leaving the destination.
    val viewModel: ZalvoZaViewModel = hiltViewModel()

    zalvoZaScreen(
        viewModel.state.collectAsStateWithLifecycle(),
        showBackButton,
        onBackClick,
        onCloseClick,
        onNavigate,
        onParentNavigate
    )
}
