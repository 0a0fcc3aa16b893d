/*
 * Groups four screen callbacks: resend code, submit, close dialog and verification success.
 */
package email.verification

data class EmailVerificationUiEvent(
    val onResendCodeClick: () -> Unit,
    val onSubmitClick: () -> Unit,
    val initializeCloseDialog: () -> Unit,
    val initializeEmailVerificationSuccess: () -> Unit,
)
