/*
 * Callbacks for the error state: top-up for a friend and retry.
 */
package app.topup.history

import dialogs.ClickAction
import app.productdetails.ProductUiItem

data class GaltaRexErrorStateUiEvent(
    val onTopUpForFriendClick: (ProductUiItem) -> Unit,
    val onRetryClick: ClickAction,
)
