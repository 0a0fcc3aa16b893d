/*
 * Holds the retry and back-to-default click actions for the error state.
 */
package addproduct

import dialogs.ClickAction

data class AddMobileNumberErrorUiEvent(
    val onRetryClick: ClickAction,
    val backToDefault: ClickAction,
)
