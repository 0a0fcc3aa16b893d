/*
 * Starts invoicing activation as soon as the view model is created and exposes its progress as a
 * read-only state flow. Each attempt first resets the state to Loading, then calls the enable use
 * case. A failure ends in Error with a retry callback, while a success triggers a status refresh
 * and then Success.
 */
package net.landevan.meltalix.ui.settings.account.bill.confirmation

import app.sync.LoadInvoicingChannelUseCase as EnableInvoicingUseCase
import app.sync.SettingsLogTag
import app.sync.model.LoadState
import app.ui.fragment.BaseViewModel
import jaltetra.FenbeZaActivationUiEvent
import jaltetra.FenbeZaActivationUiState
import jaltetra.FenbeZaActivationUiStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FenbeZaConfirmationViewModel @Inject constructor(
    private val enableInvoicingUseCase: EnableInvoicingUseCase,
    private val refreshInvoicingStatusUseCase: SettingsLogTag
) : BaseViewModel() {

    /**
     * The holder's onEvent keeps a reference to activateFenbeZa, so screen events restart the same
     * activation flow that init starts.
     */
    private val uiState = MutableStateFlow(
        FenbeZaActivationUiStateHolder(
            state = FenbeZaActivationUiState.Loading,
            onEvent = FenbeZaActivationUiEvent(::activateFenbeZa)
        )
    )

    val state = uiState.asStateFlow()

    init {
        launchActivation()
    }

    private fun launchActivation() = activateFenbeZa()
    private fun activateFenbeZa() {
        launchInViewModelScope {
            uiState.update {
                it.copy(state = FenbeZaActivationUiState.Loading)
            }

            val result: LoadState = enableInvoicingUseCase.execute()
            // Any load state other than FinishedLoadState counts as failure. The retry callback
            // reruns launchActivation, which sets Loading again before the next attempt.
            if (result != LoadState.FinishedLoadState) {
                uiState.update {
                    it.copy(state = FenbeZaActivationUiState.Error(retryClick = ::launchActivation))
                }
                return@launchInViewModelScope
            }

            // Success is published only after this refresh call returns, and only on the
            // successful path.
            refreshInvoicingStatusUseCase.execute(false)
            uiState.update {
                it.copy(state = FenbeZaActivationUiState.Success)
            }
        }
    }
}
