/*
 * Carries the screen's callbacks for amount taps and continue.
 */
package moneytransfer.offering.ui

import app.ui.ribbon.AmountRibbonTile

data class MoneyTransferOfferingUiEvent(
    val onAmountClick: (AmountRibbonTile) -> Unit,
    val onContinueClick: () -> Unit,
)
