/*
 * Holds login screen state: loading flag, connectivity, login result and event callbacks, plus
 * optional navigation request, app link and biometric check.
 */
package login.ui

import app.login.result.LoginResult

import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

import ui.composable.model.NavigationRequest

/**
 * A state built without a login result holds ErrorLoginResult by default.
 */
data class LoginUiState(
    val isLoading: Boolean,
    val connectivityStatus: ConnectivityStatus?,
    val credentialLoginUiStatus: LoginResult = LoginResult.ErrorLoginResult,
    val onEvent: LoginUiEvent,
    val onNavigate: NavigationRequest? = null,
    val handleAppLink: String? = null,
    val checkBiometricRegisteredEmails: Unit? = null,
)
