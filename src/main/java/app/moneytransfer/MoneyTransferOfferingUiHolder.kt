/*
 * Holds what a money-transfer offering UI renders as one immutable value, pairing its state with
 * the callbacks in MoneyTransferOfferingHolderUiEvent.
 */
package app.moneytransfer

import app.animation.NavigationDestination
import action.TransferAction
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import ui.composable.model.NavigationRequest
import ui.payment.confirmation.ConfirmationState
import util.model.TextBuilder

/**
 * Both navigation targets default to null and can be omitted when constructing; offering,
 * confirmation and title may also be null.
 */
data class MoneyTransferOfferingUiHolder(
    val offeringUiState: MoneyTransferOfferingUiState?,
    val transferAction: TransferAction,
    val resultUiState: ConfirmationState?,
    val isLoading: Boolean,
    val dependantTitle: TextBuilder?,
    val onEvent: MoneyTransferOfferingHolderUiEvent,
    val navigationDestination: NavigationDestination? = null,
    val parentNavigationDestination: NavigationRequest? = null
)
