/*
 * Gives the registration type screen a fixed UI state whose only action forwards each analytics
 * event to the log event use case.
 */
package net.landevan.meltalix.ui.onboarding.registrationtype

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.LogEventUseCase
import registration.RegistrationTypeUiState
import registrationscreen.RegistrationTypeActions
import app.ui.fragment.BaseViewModel

class RegistrationTypeViewModel(
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    /**
     * A single value set at construction; the lambda captures logEventUseCase, so an event is
     * logged only when the screen calls the action.
     */
    private val navigationAction = MutableStateFlow(
        RegistrationTypeUiState(
            RegistrationTypeActions(
                logAnalyticsEvent = { analyticCase: AnalyticsEvent ->
                    logEventUseCase.logEvent(analyticCase)
                }
            )
        )
    )

    val state: StateFlow<RegistrationTypeUiState> = navigationAction.asStateFlow()
}
