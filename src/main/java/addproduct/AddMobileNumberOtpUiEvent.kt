/*
 * Holds the OTP step's success callback, which takes a nullable String, and its back action.
 */
package addproduct

import dialogs.ClickAction

data class AddMobileNumberOtpUiEvent(
    val onSuccessVerify: (String?) -> Unit,
    val backToDefault: ClickAction,
)
