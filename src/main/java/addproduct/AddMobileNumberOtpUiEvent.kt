package addproduct

import dialogs.ClickAction
import callback.OneArgFunction

/**
 * Callbacks for the OTP step; verification success carries one argument.
 */
data class AddMobileNumberOtpUiEvent(
    val onSuccessVerify: OneArgFunction,
    val backToDefault: ClickAction,
)
