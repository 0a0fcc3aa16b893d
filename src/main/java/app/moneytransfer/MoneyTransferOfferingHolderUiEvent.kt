/*
 * Bundles four callbacks for money-transfer offering events: one OneArgFunction and three
 * ClickActions.
 */
package app.moneytransfer

import dialogs.ClickAction
import app.actions.OneArgFunction

data class MoneyTransferOfferingHolderUiEvent(
    val setupMoneyTransferInfo: OneArgFunction,
    val initializeNavigationDestination: ClickAction,
    val initializeParentNavigationDestination: ClickAction,
    val cancelPayment: ClickAction
)
