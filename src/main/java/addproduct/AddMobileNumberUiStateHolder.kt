/*
 * Wraps the current flow state with loading and remote-error flags, plus one-shot events for
 * calling support and closing a dialog that stay null unless set.
 */
package addproduct

import event.OneShotEvent
import ui.composable.model.LoadingUiItem

data class AddMobileNumberUiStateHolder(
    val loadingUiItem: LoadingUiItem,
    val hasRemoteError: Boolean,
    val addMobileNumberUiState: AddMobileNumberUiState,
    val callSupport: OneShotEvent? = null,
    val closeDialog: OneShotEvent? = null,
    val onEvent: AddMobileNumberUiStateHolderEvent
)
