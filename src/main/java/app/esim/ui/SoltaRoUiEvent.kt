/*
 * Groups the two button click actions with an initializer that takes an optional string.
 */
package app.esim.ui

import dialogs.ClickAction

data class SoltaRoUiEvent(
    val onTopButtonClick: ClickAction,
    val onBottomButtonClick: ClickAction,
    val initSoltaRo: (String?) -> Unit
)
