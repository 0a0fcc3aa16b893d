/*
 * Gathers what the edit screen reads: an observable CalleRenState flow, a Compose loading flag, a
 * nullable msisdn and name, the title and the callbacks.
 */
package app.topup.edit

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState
import util.model.TextBuilder

data class CalleRenUiStateHolder(
    val calleRenUiState: MutableStateFlow<CalleRenState>,
    val msisdn: String?,
    val name: String?,
    val isLoading: MutableState<Boolean>,
    val title: TextBuilder,
    val shouldNavigateUp: Unit? = null,
    val onEvent: CalleRenUiEvent
)
