/*
 * Pairs an amount's display text with its ribbon tile.
 */
package moneytransfer.offering.ui

import app.ui.ribbon.AmountRibbonTile

data class MoneyTransferOfferingUiItem(
    val amount: String,
    val ribbon: AmountRibbonTile,
)
