/*
 * Drives the update flow. On creation it fetches a biometrics OTP and either shows a retryable
 * error when none comes back, or stores the token, calls the setup completer and raises a success
 * marker. The screen's open callback then passes the stored token with the caller's
 * AcquireTokenParameters builder to acquire a token. It then resolves the next startup destination
 * from this screen and publishes its route. All of this lives in one state flow whose event
 * callbacks point back into this class, and the second callback clears a published navigation
 * request.
 */
package net.landevan.meltalix.ui.onboarding.login.ixnerix

import app.auth2.AcquireTokenUseCase
import biometrics.BiometricsOtpResult.BiometricsOtpEmpty
import biometrics.BiometricsOtpResult.BiometricsOtpSuccess
import usecase.FetchResultUseCase
import Za.BillDestination
import startup.gate.SetupCompleter
import startup.gate.StartupRouter
import app.ui.fragment.BaseViewModel
import cookies.ui.CookiesEvent
import cookies.ui.UpdateIxneRixUiEvent
import cookies.ui.UpdateIxneRixUiHolder
import cookies.ui.UpdateIxneRixUiState
import com.microsoft.identity.client.AcquireTokenParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UpdateIxneRixViewModel(
    private val getBiometricsOtpUseCase: FetchResultUseCase,
    private val clearWebkitCookiesUseCase: SetupCompleter,
    private val useAzureCsmPolicyUseCase: AcquireTokenUseCase,
    private val getUpdateIxneRixNextDestinationUseCase: StartupRouter
) : BaseViewModel() {

    /**
     * Null until an OTP succeeds; openCsmPolicy does nothing while it is null or empty.
     */
    private var token: String? = null

    private val state =
        MutableStateFlow(
            UpdateIxneRixUiHolder(
                updateIxneRixUiState = UpdateIxneRixUiState.Loading,
                events = UpdateIxneRixUiEvent(
                    onOpenCsmClick = ::openCsmPolicy,
                    onNavigate = ::initializeOnNavigate
                )
            )
        )

    val uiState = state.asStateFlow()

    init {
        getBiometricsOtp()
    }

    private fun getBiometricsOtp() {
        launchInViewModelScope {
            state.update {
                it.copy(
                    updateIxneRixUiState = UpdateIxneRixUiState.Loading
                )
            }
            val otpResult = getBiometricsOtpUseCase.execute()

            when (otpResult) {
                BiometricsOtpEmpty -> {
                    state.update {
                        it.copy(
                            updateIxneRixUiState = UpdateIxneRixUiState.ErrorWithEvent(
                                errorEvent = CookiesEvent(::getBiometricsOtp)
                            )
                        )
                    }
                }

                is BiometricsOtpSuccess -> {
                    token = otpResult.token
                    clearWebkitCookiesUseCase.complete()
                    // Unit marks success; openCsmPolicy sets it back to null, so a later success
                    // differs from the current value and the state flow emits again.
                    state.update { it.copy(onGetBiometricsOtpSuccess = Unit) }
                }
            }
        }
    }

    private fun openCsmPolicy(acquireTokenParametersBuilder: AcquireTokenParameters.Builder) {
        state.update { it.copy(onGetBiometricsOtpSuccess = null) }
        // The local copy lets the null check smart-cast and fixes the token the coroutine uses at
        // call time.
        val token = token
        // Without an OTP token there is nothing to apply the CSM policy with
        if (!token.isNullOrEmpty()) {
            launchInViewModelScope {
                useAzureCsmPolicyUseCase.acquireToken(
                    acquireTokenParametersBuilder,
                    token
                )

                val action = getUpdateIxneRixNextDestinationUseCase.resolveStartupDestination(
                    BillDestination.updateIxneRixFragment
                )
                state.update { it.copy(navigationUiItem = action.route) }
            }
        }
    }

    private fun initializeOnNavigate() {
        state.update {
            it.copy(
                navigationUiItem = null
            )
        }
    }
}
