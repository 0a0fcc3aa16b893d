/*
 * Turns the view model's state into what the screen needs: button flags, an underline colour, the
 * resend label and a bundle of callbacks. Every getter recomputes from the state on each read, so
 * a new state object yields fresh values on recomposition.
 */
package ui.emailverification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import auth.otp.OtpVerifyStatus
import email.verification.EmailVerificationUiState
import resources.R
import ui.composable.model.Status
import util.model.TextBuilder
import validation.UnderlineColor

// What the e-mail verification screen reads from the view model's EmailVerificationUiState.

internal val EmailVerificationUiState.pin get() = otpTextFieldState

/**
 * A success status maps to no underline; any other status builds a colour from its code.
 */
internal val EmailVerificationUiState.codeState: UnderlineColor
    get() = if (verifyGenericOtpStatus == OtpVerifyStatus.SuccessGenericOtpStatus) UnderlineColor.None
    else UnderlineColor(verifyGenericOtpStatus.code)

/**
 * Resend stays disabled exactly while the status is CountingStatus.
 */
internal val EmailVerificationUiState.isResendEnabled get() = resendCodeStatus != Status.CountingStatus

internal val EmailVerificationUiState.isVerifyEnabled get() = isOtpComplete

/**
 * ResendText is told whether the countdown runs, so the timer is shown only then.
 */
internal val EmailVerificationUiState.resendText get() = ResendText(resendCodeStatus == Status.CountingStatus, timer)

internal val EmailVerificationUiState.closeEvents get() = closeDialog

internal val EmailVerificationUiState.verificationSuccessEvents get() = onEmailVerificationSuccess

/**
 * The two Handled callbacks are the initialize events the screen calls after acting on closeEvents
 * or verificationSuccessEvents.
 */
internal val EmailVerificationUiState.actions
    get() = Actions(
        onResendClick = onEvent.onResendCodeClick,
        onVerifyClick = onEvent.onSubmitClick,
        onCloseEventHandled = onEvent.initializeCloseDialog,
        onVerificationSuccessHandled = onEvent.initializeEmailVerificationSuccess,
    )

internal class Actions(
    val onResendClick: () -> Unit,
    val onVerifyClick: () -> Unit,
    val onCloseEventHandled: () -> Unit,
    val onVerificationSuccessHandled: () -> Unit,
)

/** The resend link's words, with the time left while the countdown runs. */
internal class ResendText(private val counting: Boolean, private val timer: TextBuilder) {
    // While counting, the label is the resend text, a space, then the built timer; with a timer
    // that builds 0:30 the label ends in " 0:30".
    @Composable
    fun text(): String = stringResource(R.string.otp_resend_code).let { if (counting) "$it ${timer.build()}" else it }

    // Null when not counting or when the timer has no description; otherwise the resend text
    // followed by the timer's description.
    @Composable
    fun contentDescription(): String? =
        if (counting) timer.contentDescription()?.let { "${stringResource(R.string.otp_resend_code)} $it" } else null
}
