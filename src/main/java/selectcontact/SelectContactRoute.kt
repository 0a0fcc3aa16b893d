package selectcontact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.contacts.select.SelectContactState
import util.model.TextBuilder

/** The contact picker's screen as its route shows it: a picked contact hands on its number. */
@Composable
internal fun SelectContactScreen(
    title: TextBuilder,
    state: State<SelectContactState>,
    onContactClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = selectcontact2.SelectContactScreen(
    title = title,
    uiState = state,
    onContactClick = { onContactClick(it.phoneNumber) },
    onCloseClick = onCloseClick,
    onBackClick = onBackClick,
)
