/*
 * Groups the screen's callbacks into one value that the state holder carries: one OneArgFunction,
 * a backToDefaultState action, and ClickAction handlers named after the holder's optional fields.
 */
package app.payment.ui

import dialogs.ClickAction
import app.resources3.OneArgFunction

data class BaseESimSelectPaymentMethodUiStateHolderEvent(
    val initializeNavigationToSoltaRoConfirmation: ClickAction,
    val initESimSelectPaymentMethod: OneArgFunction,
    val backToDefaultState: ClickAction,
    val initializeNavigationDestination: ClickAction,
    val initializeParentNavigation: ClickAction,
    val initializeCallUs: ClickAction,
    val initializeCloseSyroTro: ClickAction,
    val initializePurchaseESimInfo: ClickAction,
    val initializeOpenOnExternalBrowser: ClickAction,
    val initializeNavigateBack: ClickAction
)
