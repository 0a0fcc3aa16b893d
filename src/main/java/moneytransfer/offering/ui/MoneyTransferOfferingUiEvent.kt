package moneytransfer.offering.ui

/**
 * Callbacks the offering screen invokes; an amount click passes the tapped item back.
 */
internal data class MoneyTransferOfferingUiEvent(
    val onAmountClick: (MoneyTransferOfferingUiItem) -> Unit,
    val onContinueClick: () -> Unit,
)
