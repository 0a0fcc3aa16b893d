/*
 * Drives a settings dialog that either turns off or turns on biometric sign-in for an email, and
 * publishes every step through one StateFlow of CymeZaUiHolder. On creation it checks
 * registration. A registered email gets a deactivation confirmation whose confirm callback removes
 * it; otherwise a biometrics OTP is fetched and kept in idmToken. The holder's onEvent callbacks
 * let the UI start the token request with that OTP and clear one-shot signals. A successful token
 * then goes to a credentials login, whose biometricRegistered flag decides between the activate
 * buttons and the error state.
 */
package net.landevan.meltalix.ui.settings.local.signinmethods.cymeza

import app.analytics.AnalyticsEvent
import app.auth.model.CredentialsLoginResult
import app.auth2.AzureEmailLogin
import app.ui.fragment.BaseViewModel
import usecase.FetchResultUseCase as GetBiometricsOtpUseCase
import biometric.IsEmailBiometricallyRegisteredUseCase
import biometrics.RemoveBiometricRegisteredEmailUseCase
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import logging.LogEventUseCase
import biometrics.BiometricsOtpResult
import app.session2.FetchDataUseCase
import app.biometrics.signin.CymeZaUiEvent
import app.biometrics.signin.CymeZaUiHolder
import app.biometrics.signin.CymeZaUiState as DeactivateUiState
import result.AcquireTokenResult

class CymeZaViewModel(
    private val removeBiometricRegisteredEmailUseCase: RemoveBiometricRegisteredEmailUseCase,
    private val isEmailBiometricallyRegisteredUseCase: IsEmailBiometricallyRegisteredUseCase,
    private val getBiometricsOtpUseCase: GetBiometricsOtpUseCase,
    private val registerBiometricsPolicyUseCase: AzureEmailLogin,
    private val credentialsLoginUseCase: FetchDataUseCase,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * Set only when the OTP fetch succeeds and read by openRegisterBiometricsPolicy; it stays null
     * after an empty fetch, so a later register request does nothing.
     */
    private var idmToken: String? = null

    private fun openRegisterBiometricsPolicy(builder: AcquireTokenParameters.Builder){
        // Only proceeds once a non-empty OTP token has been obtained
        idmToken?.takeIf { it.isNotEmpty() }?.let {
            launchInViewModelScope {
                // The stored OTP is sent with the caller's builder; any non-success result closes
                // the dialog instead of showing the error state.
                when (val result = registerBiometricsPolicyUseCase.loginWithEmail(builder, it)) {
                    is AcquireTokenResult.Success -> {
                        // Continues with the token from the result, not the stored OTP, inside the
                        // same coroutine.
                        loginWithIdmToken(result.token)
                    }
                    else -> mutableState.update {
                        it.copy(closeDialog = Unit)
                    }
                }
            }
        }
    }

    private fun getBiometricsOtp() {
        launchInViewModelScope {
            // An empty OTP ends in Error, while success raises a one-shot Unit signal and leaves
            // cymeZaUiState untouched (still Loading when reached from init).
            when (val getBiometricsOtpResult = getBiometricsOtpUseCase.execute()) {
                BiometricsOtpResult.BiometricsOtpEmpty -> {
                    mutableState.update {
                        it.copy(cymeZaUiState = DeactivateUiState.Error)
                    }
                }
                is BiometricsOtpResult.BiometricsOtpSuccess -> {
                    idmToken = getBiometricsOtpResult.token
                    mutableState.update {
                        it.copy(onGetBiometricsOtpSuccess = Unit)
                    }
                }
            }
        }
    }

    private fun checkEmailBiometricallyRegistered() {
        launchInViewModelScope {
            // Only the first emission counts, and an empty flow gives null, which like false falls
            // through to fetching an OTP.
            val isRegistered = isEmailBiometricallyRegisteredUseCase.execute().firstOrNull()
            if (isRegistered == true) {
                mutableState.update {
                    it.copy(cymeZaUiState = DeactivateUiState.DeactivateConfirmation(
                        onConfirm = ::onConfirm
                    ))
                }
            } else {
                getBiometricsOtp()
            }
        }
    }

    private suspend fun loginWithIdmToken(idmToken: String) {
        when (val result = credentialsLoginUseCase.fetch(idmToken)) {
            is CredentialsLoginResult.CredentialsLoginSuccessResult -> {
                // A null flag is handled like false, giving Error without logging an event.
                if (result.biometricRegistered == true) {
                    logEventUseCase.logEvent(AnalyticsEvent.SignInMethodsEnableBiometrics)
                    mutableState.update {
                        it.copy(
                            cymeZaUiState = DeactivateUiState.ConfirmationButtons.ActivateButtons
                        )
                    }
                }
                else {
                    mutableState.update {
                        it.copy(cymeZaUiState = DeactivateUiState.Error)
                    }
                }
            }
            else -> {
                mutableState.update {
                    it.copy(cymeZaUiState = DeactivateUiState.Error)
                }
            }
        }
    }

    /**
     * The callbacks are bound here, so the UI reaches these private methods only through onEvent.
     */
    private val mutableState = MutableStateFlow(
        CymeZaUiHolder(
            cymeZaUiState = DeactivateUiState.Loading,
            onEvent = CymeZaUiEvent(
                initializeOnGetBiometricsOtpSuccess = ::initializeOnGetBiometricsOtpSuccess,
                initializeCloseDialog = ::initializeCloseDialog,
                openRegisterBiometricsPolicy = ::openRegisterBiometricsPolicy
            )
        )
    )

    val uiState: StateFlow<CymeZaUiHolder> = mutableState.asStateFlow()

    /**
     * Resets the signal to null once it is handled, because StateFlow skips a value equal to the
     * current one and a second Unit would otherwise not be emitted.
     */
    private fun initializeCloseDialog() {
        mutableState.update {
            it.copy(closeDialog = null)
        }
    }

    /**
     * Same reset for the OTP success signal, so a later success is seen again.
     */
    private fun initializeOnGetBiometricsOtpSuccess() {
        mutableState.update {
            it.copy(onGetBiometricsOtpSuccess = null)
        }
    }

    /**
     * Must stay after mutableState's declaration, since initializers and init blocks run in
     * textual order and this check updates that flow.
     */
    init {
        checkEmailBiometricallyRegistered()
    }

    /**
     * Removes the registration before logging the disable event and switching to the deactivate
     * buttons, so the state changes only if removal returns without throwing.
     */
    private fun onConfirm() {
        launchInViewModelScope {
            removeBiometricRegisteredEmailUseCase.execute()
            logEventUseCase.logEvent(AnalyticsEvent.SignInMethodsDisableBiometrics)
            mutableState.update {
                it.copy(cymeZaUiState = DeactivateUiState.ConfirmationButtons.DeactivateButtons)
            }
        }
    }
}
