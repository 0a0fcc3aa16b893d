/*
 * Reads the redeem result from the state and draws one ResultDialog for it, or nothing.
 */
package app.ui.telvitro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.animation.NavigationDestination
import app.voucher.RedeemFailure
import app.voucher.SuccessScratchCardResult
import dialogs.ResultDialog
import evbevo.EvteVoUiState

/**
 * The result of redeeming a scratch card (M50), as the code step's state holds it: the amount topped up
 * for the number, or the failure with its button; only the generic failure goes back to the code screen
 * to try again, the others close the top-up.
 */
@Composable
fun TelviTroScreen(
    state: State<EvteVoUiState>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
) {
    // Reading state.value during composition subscribes this screen, so the dialog follows each
    // new state. A success runs onCloseClick from both its button and its close, and so does a
    // non-retryable failure. A retryable failure's button runs onBackClick instead. Any other
    // result, including none yet, draws nothing.
    when (val result = state.value.scratchCard.value) {
        is SuccessScratchCardResult -> ResultDialog(
            text = result.toText().build(),
            primaryLabel = stringResource(result.buttonTextRes),
            onCloseClick = onCloseClick,
            onPrimaryClick = onCloseClick,
        )

        is RedeemFailure -> ResultDialog(
            title = result.titleRes?.let { stringResource(it) },
            text = result.text.build(),
            primaryLabel = stringResource(result.labelRes),
            onCloseClick = onCloseClick,
            onPrimaryClick = if (result.isRetryable) onBackClick else onCloseClick,
        )

        else -> Unit
    }
}
