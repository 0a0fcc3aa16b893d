package login.ui

/**
 * Callbacks the login screen invokes; onEmailClick receives two strings.
 */
data class LoginUiEvent(
    val onEmailClick: (String, String) -> Unit,
    val onForgotPasswordClick: () -> Unit,
    val onRegisterNowClick: () -> Unit,
    val initializeCheckBiometricRegisteredEmails: () -> Unit,
    val initializeNavigationUiItem: () -> Unit,
    val initializeHandleAppLink: () -> Unit,
    val onEmailVerificationSuccess: () -> Unit,
)
