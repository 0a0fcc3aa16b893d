/*
 * Adapts a nullable eligibility state to the transfer composable, which takes a non-null State:
 * nothing is drawn until a value arrives, and then the same State object is passed on.
 */
package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.esim4.DeviceEligibilityUiState
import ck.transferESimScreen

/**
 * The transfer screen ([transferESimScreen]) as its route calls it: the device state the view
 * model holds (shown once set), the line's id and the close and compatible-devices clicks.
 */
@Composable
fun TransferESimScreen(
    paymentState: State<DeviceEligibilityUiState?>,
    id: String?,
    onBackClick: () -> Unit,
    onCompatibleDevicesClick: () -> Unit,
) {
    // Reading value subscribes this composable, so it recomposes and draws the screen once the
    // view model sets the state.
    if (paymentState.value == null) return
    @Suppress("UNCHECKED_CAST")
    transferESimScreen(
        uiState = paymentState as State<DeviceEligibilityUiState>,
        sideEffect = id,
        onCloseClick = onBackClick,
        onESimCompatibleDevicesClick = onCompatibleDevicesClick,
    )
}
