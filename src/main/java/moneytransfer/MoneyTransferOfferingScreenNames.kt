/*
 * Maps the money transfer amount screen's names onto the offering holder and its UI state. Each
 * extension property returns one of their fields or onEvent lambdas. The two classes group the
 * set-up and navigation-handled lambdas, and the amount tap and continue. Nothing is cached, so
 * each getter reads its receiver again.
 */
package moneytransfer

import androidx.compose.runtime.Composable
import app.ui.ribbon.AmountRibbonTile
import app.moneytransfer.MoneyTransferOfferingUiHolder
import money.transfer.MoneyTransferSetUpInfo
import moneytransfer.offering.ui.MoneyTransferOfferingUiState
import offering.OfferingRetry
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

/** The amount screen's names for the holder's calls: its set-up and the two navigations handled. */
class MoneyTransferOfferingCallbacks(
    val onSetUp: (MoneyTransferSetUpInfo) -> Unit,
    val onNavigationHandled: () -> Unit,
    val onParentNavigationHandled: () -> Unit,
)

/**
 * Built anew at each read from the holder's onEvent, in the constructor's order: set-up,
 * navigation handled, then parent navigation handled.
 */
val MoneyTransferOfferingUiHolder.callbacks: MoneyTransferOfferingCallbacks
    get() = MoneyTransferOfferingCallbacks(
        onEvent.setupMoneyTransferInfo,
        onEvent.initializeNavigationDestination,
        onEvent.initializeParentNavigationDestination,
    )

val MoneyTransferOfferingUiHolder.parentNavigationRequest: NavigationRequest?
    get() = parentNavigationDestination

/** The line above the amounts: the number the balance goes to. */
val MoneyTransferOfferingUiHolder.confirmationUiState: TextBuilder?
    get() = dependantTitle

/** The amounts show their close button; the error's own buttons lead back. */
val MoneyTransferOfferingUiState.showCloseButton: Boolean
    get() = isEnabled

val MoneyTransferOfferingUiState.Error.actions: OfferingRetry
    get() = onRetryClick

/**
 * The lambda that a retry button runs.
 */
val OfferingRetry.onRetry: () -> Unit
    get() = onRetryClick

/** The amount screen's names for the amounts' events: a tapped amount and continue. */
class MoneyTransferOfferingEvents(
    val onOfferingSelected: (AmountRibbonTile) -> Unit,
    val onContinueClick: () -> Unit,
)

/**
 * Pairs the amount tap with continue from the state's onEvent, built fresh at each read.
 */
val MoneyTransferOfferingUiState.Default.events: MoneyTransferOfferingEvents
    get() = MoneyTransferOfferingEvents(onEvent.onAmountClick, onEvent.onContinueClick)

val MoneyTransferOfferingUiState.Default.hasBalanceError: Boolean
    get() = showBalanceError

val MoneyTransferOfferingUiState.Default.buttonTextRes: Int
    get() = balanceErrorMessageRes

/** Continue is enabled once an amount is chosen. */
val MoneyTransferOfferingUiState.Default.isButtonEnabled: Boolean
    get() = hasActiveRibbon()

@Composable
fun TextBuilder.asString(): String = build()

/**
 * Null whenever contentDescription() returns null.
 */
@Composable
fun TextBuilder.asContentDescription(): String? = contentDescription()
