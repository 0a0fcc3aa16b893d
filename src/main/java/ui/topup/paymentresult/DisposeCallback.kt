/*
 * Tells the screen's state holder that the screen was disposed when Compose runs this effect's
 * dispose step.
 */
package ui.topup.paymentresult

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import payment.selection.SelectPaymentMethodUiStateHolder

class DisposeCallback(private val uiState: State<SelectPaymentMethodUiStateHolder>) :
    DisposableEffectResult {
    override fun dispose() {
        uiState.value.onEvent.onScreenDisposed()
    }
}
