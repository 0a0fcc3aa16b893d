/*
 * Holds the click actions that set up the call-support and close-dialog events.
 */
package addproduct

import dialogs.ClickAction

data class AddMobileNumberUiStateHolderEvent(
    val initializeCallSupport: ClickAction,
    val initializeCloseDialog: ClickAction,
)
