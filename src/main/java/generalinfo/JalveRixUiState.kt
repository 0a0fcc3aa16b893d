/*
 * Pairs a dialog variant and event with an observable navigate-up flag that starts false.
 */
package generalinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class JalveRixUiState(
    val generalInfoUiDialogUiType: GeneralInfoUiDialogUiType,
    val jalveRixUiEvent: JalveRixUiEvent,
    val navigateUp: MutableState<Boolean> = mutableStateOf(false)
)
