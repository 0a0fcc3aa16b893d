package app.dorravo

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.landevan.meltalix.ui.products.tray.account.DorraVoViewModel
import navigation.menu.MenuItem2 as DorraVoUiItem
import tray.account.composable.DorraVoScreen as dorraVoScreen

fun NavGraphBuilder.dorraVoRoute(
    onCloseClick: () -> Unit,
    onDorraVoUiItemClick: (DorraVoUiItem) -> Unit
) {
    // The route string "dorraVo" must match whatever navigates here. The view model is scoped
    // to this back stack entry.
    composable("dorraVo") {
        val viewModel = hiltViewModel<DorraVoViewModel>()
        dorraVoScreen(viewModel.uiState.collectAsStateWithLifecycle(), onCloseClick, onDorraVoUiItemClick)
    }
}
