/*
 * Extension properties rename members of the confirmation error state and of the money-transfer
 * event holder, each getter reading the existing member unchanged.
 */
package app.moneytransfer.result

import app.moneytransfer.MoneyTransferOfferingHolderUiEvent
import balance.TransferBalanceResult
import confirmation.ConfirmationEvent
import ui.payment.confirmation.ConfirmationState

val ConfirmationState.Error.primaryButtonRes: Int
    get() = primaryButton

/**
 * Stays nullable, matching secondaryButton.
 */
val ConfirmationState.Error.secondaryButtonRes: Int?
    get() = secondaryButton

/**
 * Gives back the error's cause as the transfer's result.
 */
val ConfirmationState.Error.errorResult: TransferBalanceResult
    get() = cause

val ConfirmationState.Error.onEvent: ConfirmationEvent
    get() = event

/** Leaving the result stops a transfer that is still running (a retry from the error). */
val MoneyTransferOfferingHolderUiEvent.onDismiss: () -> Unit
    get() = cancelPayment

/**
 * Returns the function itself, not its result; callers must still invoke it.
 */
val MoneyTransferOfferingHolderUiEvent.onNavigated: () -> Unit
    get() = initializeNavigationDestination
