package addproduct

import dialogs.ClickAction

/** The business error dialog's way back to the number entry. */
data class AddMobileNumberEvent(
    val backToDefault: ClickAction,
)
