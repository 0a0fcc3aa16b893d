package cookies.ui

import dialogs.ClickAction
import callback.OneArgFunction

/**
 * Callbacks the cookies screen invokes; holds no state itself.
 */
data class UpdateIxneRixUiEvent(
    val openCsmPolicy: OneArgFunction,
    val initializeNavigationUiItem: ClickAction,
)
