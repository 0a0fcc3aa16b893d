package edittopupscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.topup.edit.CalleRenUiStateHolder
import util.model.TextBuilder

/** The edit-number screen as its route shows it: the dependant's name to edit and their number. */
@Composable
fun ZensaRixScreen(
    title: TextBuilder,
    uiModel: State<CalleRenUiStateHolder>,
    dependantName: String?,
    dependantMsisdn: String?,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = Fp.EdiTopUpNumberScreen(
    title = title,
    uiState = uiModel,
    valueToSave = dependantName,
    mobileNumber = dependantMsisdn,
    onCloseClick = onCloseClick,
    onBackClick = onBackClick,
)
