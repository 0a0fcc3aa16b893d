package cookies.ui

import dialogs.ClickAction

/** The retry that the cookies screen's error state carries. */
data class CookiesEvent(
    val onEvent: ClickAction,
)
