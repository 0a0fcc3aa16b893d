/*
 * Adapts names for the download step. A lowercase entry point passes its four arguments, unchanged
 * and in order, to SyroTroDownloadScreen, and two extension properties expose the states' fields
 * under the names that screen reads.
 */
package prepaid.esim.download

import addons.inprocess.state.AddonInProcessUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import esim.ui.ErrorUiState
import util.model.TextBuilder

/**
 * The prepaid eSIM's download step under the names its route calls it by, and the states as the
 * screen reads them: the completed download's header is the downloaded line (its product id), and an
 * error's message its text.
 */
@Composable
fun syroTroDownloadScreen(
    uiState: State<AddonInProcessUiState>,
    onDownloadInvoiceId: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (Any) -> Unit,
) = SyroTroDownloadScreen(uiState, onDownloadInvoiceId, onCloseClick, onNavigate)

/**
 * Null whenever productId is null.
 */
internal val AddonInProcessUiState.CompletedUiState.title: String? get() = productId

internal val ErrorUiState.message: TextBuilder get() = text
