/*
 * Collects the payment view model's result flow and maps each result subtype to one ResultDialog.
 * The close icon always runs onCloseClick, and in the success and business error dialogs the
 * primary button does too. Success text comes from string resources and the result's
 * buildDescription; business errors take theirs from the result's TextBuilders.
 */
package ui.topup.paymentresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.animation.NavigationDestination
import app.topup.paymentresult.TopUpPaymentResultUiState
import dialogs.ResultDialog
import resources.R
import topuppaymentstate.TopUpPaymentUiState

/**
 * The top-up payment's result, as `topup.result.navigation.topUpPaymentResultScreen` draws it from the
 * payment view model's state: the success with what was topped up for which number, or the failure
 * with its message, both closing the flow; an error without a message tries the payment again.
 * [onNavigate] and [onParentNavigate] are not called: no result leads elsewhere.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TopUpPaymentResultScreen(
    viewState: State<TopUpPaymentUiState>,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
) {
    // collectAsState on the StateFlow starts from its current value and recomposes on each new
    // result; if viewState supplies a different flow, collection moves to it. The retry reference
    // is bound to the result object shown at the time.
    when (val result = viewState.value.paymentResultState.collectAsState().value) {
        is TopUpPaymentResultUiState.Success -> ResultDialog(
            title = stringResource(result.buttonTextRes),
            description = result.buildDescription(),
            primaryLabel = stringResource(R.string.ok),
            onCloseClick = onCloseClick,
            onPrimaryClick = onCloseClick,
        )
        is TopUpPaymentResultUiState.BusinessError -> ResultDialog(
            iconRes = result.icon,
            title = result.title.build(),
            text = result.description.build(),
            primaryLabel = result.button.build(),
            onCloseClick = onCloseClick,
            onPrimaryClick = onCloseClick,
        )
        is TopUpPaymentResultUiState.Error -> ResultDialog(
            text = stringResource(R.string.genericError),
            primaryLabel = stringResource(R.string.ui_retry),
            onCloseClick = onCloseClick,
            onPrimaryClick = result.onEvent::onRetryClick,
        )
    }
}
