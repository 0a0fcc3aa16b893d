package ui.zalvoza

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import evnono.EvnoNoState
import ui.composable.model.NavigationRequest

/** The mobile plans screen under the name its route calls. */
@Composable
fun zalvoZaScreen(
    uiState: State<EvnoNoState>,
    showHeader: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) = ZalvoZaScreen(uiState, showHeader, onBackClick, onCloseClick, onNavigate, onParentNavigate)
