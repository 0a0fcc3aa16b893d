/*
 * Draws the confirmation step from a State holder and forwards navigation. A set destination is
 * handed to onNavigateNext, then reported back through paymentActions.onNavigated. The cancel
 * button and the header's back both call onNavigateBackClick.
 */
package paymentconfirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.animation.NavigationDestination
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.buttons.screenHeader
import app.ui.theme.ThemeSpacing.spacing16
import sideeffect.launchedNonNullWithLifecycle
import topuppaymentstate.TopUpPaymentUiState

/**
 * The top-up payment's confirmation, as `topup.paymentconfirmation.topUpPaymentConfirmationScreen`
 * draws it from the payment view model's state: the introduction, then confirm (pay) or cancel (back).
 * The destination the view model sets is taken once.
 */
@Composable
fun PaymentConfirmationScreen(
    viewState: State<TopUpPaymentUiState>,
    onNavigateNext: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    val state = viewState.value
    // The lambda reads viewState.value each time, not the state captured above, so it sees the
    // latest destination.
    launchedNonNullWithLifecycle({ viewState.value.navigationDestination }) { destination ->
        onNavigateNext(destination)
        // Runs after onNavigateNext, never before, so the view model hears of the navigation only
        // once it has been passed on.
        viewState.value.paymentActions.onNavigated()
    }
    Column(Modifier.fillMaxWidth()) {
        screenHeader(
            title = stringResource(state.headerState.value.titleResId),
            subtitle = state.headerState.value.description?.build(),
            onBackClick = onNavigateBackClick,
            onCloseClick = onCloseClick,
        )
        // Only the body waits on isLoading; the header stays usable throughout.
        loadingContent(isLoading = state.isLoading.value) { modifier ->
            Column(modifier.fillMaxWidth().padding(spacing16)) {
                Text(text = state.introText.build())
                // Confirm calls the view model's onPayClick directly; no check on this screen
                // comes before it.
                button(text = state.confirmLabel.build(), onClick = state.paymentActions.onPayClick, modifier = Modifier.fillMaxWidth())
                outlinedButton(text = state.cancelLabel.build(), onClick = onNavigateBackClick, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
