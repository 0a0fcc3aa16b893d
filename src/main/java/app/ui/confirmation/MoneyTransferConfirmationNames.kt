/*
 * Builds the amount confirmation's UI state from the money transfer holder. It combines the chosen
 * amount tile's text with the transfer's click handler, and it is rebuilt on every read.
 */
package app.ui.confirmation

import action.TransferAction
import app.moneytransfer.MoneyTransferOfferingHolderUiEvent
import app.moneytransfer.MoneyTransferOfferingUiHolder
import dialogs.AmountConfirmationUiState
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import util.model.TextBuilder

/** What the confirmation reads from the holder: the amounts (with the chosen one) and the transfer. */
class MoneyTransferConfirmationUiState(
    private val offeringUiState: MoneyTransferOfferingUiState?,
    private val transferAction: TransferAction,
) {
    /** The chosen amount's tile text (none when no amount is chosen) and the transfer to run. */
    fun details() = MoneyTransferConfirmationDetails(
        (offeringUiState as? MoneyTransferOfferingUiState.Default)?.ribbons?.find { it.isSelected.value }?.text,
        transferAction,
    )
}

/**
 * amount is null when the offering state is null, is not Default, or has no selected ribbon; find
 * takes the first selected ribbon.
 */
class MoneyTransferConfirmationDetails(val amount: TextBuilder?, val transferAction: TransferAction) {
    /**
     * A null amount shows as TextBuilder.EmptyText, and confirming runs transferClick.onClick
     * taken from the transfer action.
     */
    fun uiState() = AmountConfirmationUiState(amount ?: TextBuilder.EmptyText, transferAction.transferClick.onClick)
}

val MoneyTransferOfferingUiHolder.confirmationUiState: MoneyTransferConfirmationUiState
    get() = MoneyTransferConfirmationUiState(offeringUiState, transferAction)

/** Leaving the confirmation stops a transfer that is still running. */
fun MoneyTransferOfferingHolderUiEvent.onScreenExit(): () -> Unit = cancelPayment

fun MoneyTransferOfferingHolderUiEvent.onNavigationHandled(): () -> Unit = initializeNavigationDestination
