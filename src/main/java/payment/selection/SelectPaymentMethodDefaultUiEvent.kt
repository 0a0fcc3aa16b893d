/*
 * Bundles two callbacks: one receiving the tapped payment method, one for continue.
 */
package payment.selection

import app.payment.model.PaymentMethodUiType

data class SelectPaymentMethodDefaultUiEvent(
    val onPaymentMethodClick: (PaymentMethodUiType) -> Unit,
    val onContinueClick: () -> Unit,
)
