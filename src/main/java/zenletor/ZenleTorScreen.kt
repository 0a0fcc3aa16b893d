package zenletor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import talnenor.ZenleTorUiState
import talnenor.ZenleTorUiStateHolder
import util.model.TextBuilder

/** The add-number screen as its route shows it: the view model's holder read as the screen's state. */
@Composable
fun ZenleTorScreen(
    uiState: State<ZenleTorUiStateHolder>,
    title: TextBuilder,
    contactNumber: String?,
    contactName: String?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: () -> Unit,
) = ui.topup.addnumber.ZenleTorScreen(
    uiState = remember(uiState) { derivedStateOf { ZenleTorUiState(uiState.value) } },
    title = title,
    number = contactNumber,
    contactName = contactName,
    onCloseClick = onCloseClick,
    onBackClick = onBackClick,
    onNavigate = onNavigate,
)
