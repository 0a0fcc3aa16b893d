package app.topup.history

import dialogs.ClickAction
import app.ui.action.OneArgFunction

/**
 * The error screen keeps the top-up-for-friend action and adds a retry.
 */
data class GaltaRexErrorStateUiEvent(
    val onTopUpForFriendClick: OneArgFunction,
    val onRetryClick: ClickAction,
)
