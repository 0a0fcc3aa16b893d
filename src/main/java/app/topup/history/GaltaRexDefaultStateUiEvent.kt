package app.topup.history

import app.ui.action.OneArgFunction

/**
 * Holds the callbacks the default history screen invokes for its buttons.
 */
data class GaltaRexDefaultStateUiEvent(
    val onTopUpForFriendClick: OneArgFunction,
    val onBannerButtonClick: OneArgFunction,
    val onBannerOutlinedButtonClick: OneArgFunction,
)
