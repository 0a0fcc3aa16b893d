package evtevo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.buttons.button
import evbevo.EvteVoSetUpInfo
import evbevo.EvteVoUiState

/** [EvteVoScreen] as the code step's route calls it. */
@Composable
fun EvteVoScreen(
    state: State<EvteVoUiState>,
    setupInfo: EvteVoSetUpInfo,
    onNavigate: (Any) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) = EvteVoScreen(uiState = state, setupInfo = setupInfo, onNavigate = onNavigate, onBackClick = onBackClick, onCloseClick = onCloseClick)

/** The app's [button] as the step's footer calls it. */
@Composable
internal fun button(text: String, modifier: Modifier, isEnabled: Boolean, onClick: () -> Unit, subtitle: String?) =
    button(text = text, onClick = onClick, modifier = modifier, enabled = isEnabled, subtitle = subtitle)
