/*
 * Models the offering screen as either an interactive Default state or a disabled Error state that
 * carries a retry handler. Default derives its ribbon list from offeringList on every read, and
 * showBalanceError chooses between two string resources.
 */
package moneytransfer.offering.ui

import Za.StringResIds
import app.ui.ribbon.AmountRibbonTile
import offering.OfferingRetry

sealed class MoneyTransferOfferingUiState {
    abstract val isEnabled: Boolean

    data class Default(
        val currentBalance: String?,
        val offeringList: List<MoneyTransferOfferingUiItem>,
        val onEvent: MoneyTransferOfferingUiEvent,
        val showBalanceError: Boolean = false,
    ) : MoneyTransferOfferingUiState() {
        override val isEnabled = true
        val ribbons: List<AmountRibbonTile>
            get() = offeringList.map { it.ribbon }
        val balanceErrorMessageRes: Int
            get() = if (showBalanceError) StringResIds.balanceErrorText else StringResIds.balanceDefaultText

        /**
         * True when at least one ribbon's selected flag is set; an empty offering list gives
         * false.
         */
        fun hasActiveRibbon(): Boolean = ribbons.any { it.isSelected.value }
    }

    data class Error(val onRetryClick: OfferingRetry) : MoneyTransferOfferingUiState() {
        override val isEnabled = false
    }
}
