/*
 * Runs the login screen through one MutableStateFlow of LoginUiState, exposed read-only as scope,
 * with the UI's callbacks wired into that state as function references. Construction consumes any
 * pending pre-login app link, starts mirroring connectivity into state and loads the
 * biometric-registered email status. The email action asks the token policy for a token, exchanges
 * it for a mapped login result and turns that result into a navigation request. One-shot fields
 * (onNavigate, handleAppLink, checkBiometricRegisteredEmails) are set here and reset to null only
 * by the initialize callbacks.
 */
package net.landevan.meltalix.ui.onboarding.login.current

import app.applink.AppLinkConsumer
import app.applink.AppLinkMatcher
import biometricemail.BiometricRegisteredEmailStatus
import app.auth2.AzureLoginPolicy
import app.fetch.NavigationHelper
import app.login.result.LoginResult
import app.logging.Logger
import app.session2.FetchDataUseCase
import app.ui.fragment.BaseViewModel
import androidx.navigation.NavOptions
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import login.credentials.mapping.CredentialsLoginResultMapper
import login.ui.LoginUiEvent
import login.ui.LoginUiState
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import ui.composable.model.NavigationRequest
import Za.BillDestination
import bundle.BundleFactory
import network.ConnectivityBroadcast
import logging.LogEventUseCase
import biometricstatus.BiometricRegisteredEmailStatusUseCase
import nextdestination.GetLoginNextDestinationUseCase
import result.AcquireTokenResult

class LoginViewModel(
    private val loginBiometricsPolicyUseCase: AzureLoginPolicy,
    private val biometricRegisteredEmailStatusUseCase: BiometricRegisteredEmailStatusUseCase,
    private val getAndClearAppLinkUriUseCase: AppLinkConsumer,
    private val isPreLoginAppLinkUseCase: AppLinkMatcher,
    private val networkStatusBroadcast: ConnectivityBroadcast,
    private val credentialsLoginUiMapper: CredentialsLoginResultMapper,
    private val credentialsLoginUseCase: FetchDataUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val getLoginNextDestinationUseCase: GetLoginNextDestinationUseCase,
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
) : BaseViewModel() {

    /**
     * Set by checkBiometricRegisteredEmails and passed to loginWithPolicy; both stay null until
     * that coroutine finishes, and again when the status is Unknown.
     */
    var biometricRegistered: Boolean? = null
    var biometricEmail: String? = null
    /**
     * Holds the last token obtained by handleLoginBiometricsPolicy so onEmailVerificationSuccess
     * can repeat the login; nothing in this class clears it.
     */
    var pendingIdmToken: String? = null

    /**
     * Initial state: not loading, connectivity unknown. onEvent holds references to this class's
     * own handlers, which lets the UI call private methods through the state.
     */
    private val uiStateFlow: MutableStateFlow<LoginUiState> = MutableStateFlow(
        LoginUiState(
            isLoading = false,
            connectivityStatus = null,
            onEvent = LoginUiEvent(
                onEmailClick = ::handleLoginBiometricsPolicy,
                onForgotPasswordClick = ::onForgotPasswordClick,
                onRegisterNowClick = ::onRegisterNowClick,
                initializeCheckBiometricRegisteredEmails = ::initializeCheckBiometricRegisteredEmails,
                initializeNavigationUiItem = ::initializeNavigationUiItem,
                onEmailVerificationSuccess = ::onEmailVerificationSuccess,
                initializeHandleAppLink = ::initializeHandleAppLink
            )
        )
    )

    val scope: StateFlow<LoginUiState> = uiStateFlow.asStateFlow()

    /**
     * checkPendingAppLink runs synchronously, so handleAppLink is already in the first state
     * collectors see; the other two calls each launch a coroutine.
     */
    init {
        checkPendingAppLink()
        observeNetworkStatus()
        checkBiometricRegisteredEmails()
    }

    /**
     * Resets the one-shot signal set by applyLoginInfo so it can fire again.
     */
    private fun initializeCheckBiometricRegisteredEmails() {
        uiStateFlow.update { it.copy(checkBiometricRegisteredEmails = null) }
    }

    /**
     * Resets the app link set by checkPendingAppLink.
     */
    private fun initializeHandleAppLink() {
        uiStateFlow.update { it.copy(handleAppLink = null) }
    }

    /**
     * Resets the pending navigation request so it is not acted on twice.
     */
    private fun initializeNavigationUiItem() {
        uiStateFlow.update { it.copy(onNavigate = null) }
    }

    /**
     * Opens the pre-login web page in forgot-password mode; the Error branch of
     * handleLoginBiometricsPolicy also lands here.
     */
    private fun onForgotPasswordClick(
        navOptions: NavOptions = NavigationHelper.navOptions(),
    ) {
        uiStateFlow.update {
            it.copy(
                onNavigate = NavigationRequest(
                    destinationId = BillDestination.PRE_LOGIN_WEB,
                    args = BundleFactory.create(
                        "preLoginWebType" to PreLoginWebUiType.FORGOT_PASSWORD
                    ),
                    navOptions = navOptions
                )
            )
        }
    }

    private fun onRegisterNowClick() {
        uiStateFlow.update {
            it.copy(
                onNavigate = NavigationRequest(
                    destinationId = BillDestination.REGISTER
                )
            )
        }
    }

    private fun observeNetworkStatus() {
        launchInViewModelScope {
            // Every emitted status overwrites connectivityStatus; collectLatest drops work for an
            // older status when a newer one arrives.
            networkStatusBroadcast.observe().collectLatest { status ->
                uiStateFlow.update {
                    it.copy(connectivityStatus = status)
                }
            }
        }
    }

    /**
     * Raises the checkBiometricRegisteredEmails signal only for a stored email that is non-null
     * and not blank; null, "" or "  " leave state unchanged.
     */
    fun applyLoginInfo() {
        val loginInfo = getLoginInfoUseCase.getLoginInfo()
        loginInfo.email?.let { email ->
            if (!email.isBlank()) {
                uiStateFlow.update { it.copy(checkBiometricRegisteredEmails = Unit) }
            }
        }
    }

    /**
     * Runs in its own coroutine, so loginWithIdmToken returns before the route arrives; isLoading
     * is not reset on this path.
     */
    fun loadNextDestination() {
        launchInViewModelScope {
            val loginNextDestination =
                getLoginNextDestinationUseCase.getNavigationAction(BillDestination.LOGIN_NEXT)

            uiStateFlow.update { it.copy(onNavigate = loginNextDestination.route) }
        }
    }

    /**
     * With no stored token there is nothing to retry, so only the loading flag is cleared.
     */
    fun onEmailVerificationSuccess() {
        launchInViewModelScope {
            val idmToken = pendingIdmToken ?: run {
                uiStateFlow.update { it.copy(isLoading = false) }
                return@launchInViewModelScope
            }
            loginWithIdmToken(idmToken)
        }
    }

    /**
     * consumeAppLink also clears the stored link, so a link is seen once; links that are not
     * pre-login deeplinks are dropped.
     */
    private fun checkPendingAppLink() {
        val appLinkUri = getAndClearAppLinkUriUseCase.consumeAppLink()
        if (appLinkUri != null && isPreLoginAppLinkUseCase.isDeeplink(appLinkUri)) {
            uiStateFlow.update { it.copy(handleAppLink = appLinkUri) }
        }
    }

    private fun handleLoginBiometricsPolicy(
        builder: AcquireTokenParameters.Builder,
        hasDelay: Boolean,
    ) {
        // Loading is shown before the optional pause, so the UI reflects the click during the 400
        // ms wait.
        launchInViewModelScope {
            uiStateFlow.update { it.copy(isLoading = true) }
            if (hasDelay) {
                delay(400L)
            }
            // The biometric fields may still be null if checkBiometricRegisteredEmails has not
            // finished.
            when (
                val result = loginBiometricsPolicyUseCase.loginWithPolicy(
                    builder,
                    biometricEmail,
                    biometricRegistered
                )
            ) {
                is AcquireTokenResult.Success -> {
                    // Stored before logging in so an email-verification round trip can reuse the
                    // same token.
                    pendingIdmToken = result.token
                    loginWithIdmToken(result.token)
                    // Returning skips the final isLoading reset; loginWithIdmToken clears loading
                    // itself in every branch except the next-destination one.
                    return@launchInViewModelScope
                }

                AcquireTokenResult.Cancelled -> {
                    uiStateFlow.update { it.copy(isLoading = false) }
                    return@launchInViewModelScope
                }

                // A token error sends the user to forgot password, then waits 400 ms before the
                // shared isLoading reset below.
                AcquireTokenResult.Error -> {
                    onForgotPasswordClick(
                        navOptions = NavigationHelper.navOptions()
                    )
                    delay(400L)
                }
            }
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Unknown clears both fields and skips applyLoginInfo; WithEmail and WithoutEmail both mark
     * biometrics as registered and differ only in the email kept.
     */
    fun checkBiometricRegisteredEmails() {
        launchInViewModelScope {
            val biometricRegisteredEmailStatus =
                biometricRegisteredEmailStatusUseCase.getStatus()

            // Tag is the class's simple name.
            Logger.tagged(LoginViewModel::class.simpleName.toString())
                .d("BiometricRegisteredEmailStatus = $biometricRegisteredEmailStatus")

            when (biometricRegisteredEmailStatus) {
                BiometricRegisteredEmailStatus.Unknown -> {
                    biometricRegistered = null
                    biometricEmail = null
                }

                is BiometricRegisteredEmailStatus.WithEmail -> {
                    biometricRegistered = true
                    biometricEmail = biometricRegisteredEmailStatus.email
                    applyLoginInfo()
                }

                BiometricRegisteredEmailStatus.WithoutEmail -> {
                    biometricRegistered = true
                    biometricEmail = null
                    applyLoginInfo()
                }
            }
        }
    }

    /**
     * Fetches with the token, maps the response to a LoginResult and chooses the navigation from
     * it; runs in the caller's coroutine.
     */
    suspend fun loginWithIdmToken(idmToken: String) {
        val loginResponse = credentialsLoginUseCase.fetch(idmToken)
        val loginResult = credentialsLoginUiMapper.map(loginResponse)

        when (loginResult) {
            is LoginResult.SuccessLoginResult -> {
                // Analytics are logged for each success before the OTP or next-destination choice.
                logEventUseCase.logEvent(loginResult.loginAnalyticCase)

                // If the OTP dialog is required, loading stops and the OTP destination is
                // requested instead of the next destination.
                if (loginResult.showOtpNumberDialog) {
                    uiStateFlow.update {
                        it.copy(
                            isLoading = false,
                            onNavigate = NavigationRequest(
                                destinationId = BillDestination.OTP_NUMBER
                            )
                        )
                    }
                } else {
                    loadNextDestination()
                }
            }

            is LoginResult.EmailVerificationResult -> {
                uiStateFlow.update {
                    // The email and member UID are passed as arguments to the verification screen.
                    val navigationArgs = BundleFactory.create(
                        "email" to loginResult.email,
                        "memberUid" to loginResult.memberUid
                    )
                    // Navigation options are built from LOGIN_NEXT.
                    val navOptions = NavigationHelper.navOptions(BillDestination.LOGIN_NEXT)

                    it.copy(
                        isLoading = false,
                        onNavigate = NavigationRequest(
                            BillDestination.EMAIL_VERIFICATION,
                            args = navigationArgs,
                            navOptions = navOptions
                        )
                    )
                }
            }

            // All three failure results go to the error destination, with the result itself kept
            // in credentialLoginUiStatus.
            LoginResult.ServicesNotAvailableResult,
            LoginResult.ErrorLoginResult,
            LoginResult.SuspendedAccountResult,
            -> {
                uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        credentialLoginUiStatus = loginResult,
                        onNavigate = NavigationRequest(
                            destinationId = BillDestination.ERROR,
                            navOptions = NavigationHelper.navOptions()
                        )
                    )
                }
            }
        }
    }
}
