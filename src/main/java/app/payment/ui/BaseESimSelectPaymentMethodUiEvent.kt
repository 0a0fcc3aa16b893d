/*
 * Bundles three screen callbacks: a payment method is chosen, pay is pressed, or a text button is
 * clicked.
 */
package app.payment.ui

import app.payment.model.PaymentMethodUiType

data class BaseESimSelectPaymentMethodUiEvent(
    val onPaymentMethodClick: (PaymentMethodUiType) -> Unit,
    val onPayClick: () -> Unit,
    val onTextUiButtonClick: (BaseESimSelectPaymentMethodTextUiButton) -> Unit,
)
