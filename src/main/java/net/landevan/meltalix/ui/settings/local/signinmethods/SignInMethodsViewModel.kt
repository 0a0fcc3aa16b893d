/*
 * Exposes the sign-in methods settings state, which holds a single biometrics option whose checked
 * flag follows the biometric registration status. Creating the view model logs the screen's
 * analytics event once and starts collecting the registration flow.
 */
package net.landevan.meltalix.ui.settings.local.signinmethods

import app.analytics.AnalyticsEvent
import biometric.IsEmailBiometricallyRegisteredUseCase
import logging.LogEventUseCase
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import ui.biometrics.SettingOption
import ui.biometrics.SignInMethodsUiState

class SignInMethodsViewModel(
    private val isEmailBiometricallyRegisteredUseCase: IsEmailBiometricallyRegisteredUseCase,
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Until the registration flow emits, the screen shows this one biometrics option with its
         * default checked value.
         */
        private val defaultOptions = listOf(
            SettingOption.BiometricsOption()
        )
    }

    private val _state = MutableStateFlow(SignInMethodsUiState(options = defaultOptions))

    val state: StateFlow<SignInMethodsUiState> = _state.asStateFlow()

    init {
        logEventUseCase.logEvent(AnalyticsEvent.SignInMethods)

        observeBiometricRegistration()
    }

    private fun observeBiometricRegistration() {
        launchInViewModelScope {
            // collectLatest cancels the handling of a value when a newer one arrives. Each
            // emission rebuilds the option list rather than editing the old option, so the list
            // keeps exactly one biometrics entry.
            isEmailBiometricallyRegisteredUseCase.isRegistered().collectLatest { registered ->
                _state.update { currentState ->
                    val updatedOptions = listOf(
                        SettingOption.BiometricsOption(checked = registered)
                    )

                    currentState.copy(options = updatedOptions)
                }
            }
        }
    }
}
