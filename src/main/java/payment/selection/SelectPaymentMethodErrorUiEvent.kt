package payment.selection

/** The payment-method list's error state: retry loading the methods. */
data class SelectPaymentMethodErrorUiEvent(
    val onRetryClick: () -> Unit,
)
