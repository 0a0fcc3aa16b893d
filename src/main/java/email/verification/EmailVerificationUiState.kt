/*
 * An immutable snapshot of the email verification screen: loading flag, timer text, email, resend
 * and verify statuses, the OTP input field and its event callbacks.
 */
package email.verification

import androidx.compose.foundation.text.input.TextFieldState as OtpTextFieldState
import auth.otp.OtpVerifyStatus
import ui.composable.model.Status
import util.model.TextBuilder

data class EmailVerificationUiState(
    val isLoading: Boolean,
    val timer: TextBuilder,
    val email: String,
    val resendCodeStatus: Status,
    val verifyGenericOtpStatus: OtpVerifyStatus,
    val otpTextFieldState: OtpTextFieldState,
    val onEvent: EmailVerificationUiEvent,
    val closeDialog: Unit? = null,
    val onEmailVerificationSuccess: Unit? = null,
) {

    /**
     * True only at exactly six characters, so both five and seven give false.
     */
    val isOtpComplete
        get() = otpTextFieldState.text.length == CODE_LENGTH

    companion object {
        private const val CODE_LENGTH = 6
    }
}
