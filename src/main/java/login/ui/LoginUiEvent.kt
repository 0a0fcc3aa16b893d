package login.ui

import com.microsoft.identity.client.AcquireTokenParameters

/**
 * Callbacks the login screen invokes; onEmailClick receives the MSAL request builder and whether to wait first.
 */
data class LoginUiEvent(
    val onEmailClick: (AcquireTokenParameters.Builder, Boolean) -> Unit,
    val onForgotPasswordClick: () -> Unit,
    val onRegisterNowClick: () -> Unit,
    val initializeCheckBiometricRegisteredEmails: () -> Unit,
    val initializeNavigationUiItem: () -> Unit,
    val initializeHandleAppLink: () -> Unit,
    val onEmailVerificationSuccess: () -> Unit,
)
