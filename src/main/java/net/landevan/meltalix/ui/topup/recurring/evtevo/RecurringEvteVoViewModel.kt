package net.landevan.meltalix.ui.topup.recurring.evtevo

import Za.StringResIds
import topup.TopUpUiManager
import logging.LogEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import evbevo.EvteVoUiEvent
import evbevo.EvteVoUiState
import evbevo.DigitalOption
import evbevo.TopUpType
import midatra.RecurringEvlaVelDestination
import setup.base.SetUpViewModel
import util.model.TextBuilder

/**
 * ViewModel for managing the recurring top-up selection screen.
 */
class RecurringEvteVoViewModel(
    private val logEventUseCase: LogEventUseCase,
    private val topUpUiManager: TopUpUiManager
) : SetUpViewModel() {
    protected val initialState: TextBuilder =
        TextBuilder.ResourceText(StringResIds.mk)

    /**
     * Only the digital type is offered here, so the type list always holds exactly one entry.
     */
    protected val digitalItems: List<TopUpType.Digital> =
        listOf(TopUpType.Digital(true))

    /**
     * Dependant title and number are read once from the manager's current state, so later manager
     * changes do not reach this state.
     */
    override val mutableUiState = MutableStateFlow(
        EvteVoUiState(
            title = initialState,
            dependantTitle = (topUpUiManager.uiState.value).toDisplayText(),
            onEvent = EvteVoUiEvent(
                updateSetUpInfo = { info -> onSetUpInfoSelected(info) },
                initializeDestination = { clearTransientState() },
                onTopUpTypeClick = {},
                onDigitalItemClick = { item -> onDigitalItemClick(item) },
                onCodeTextChange = {},
                onCodeValidateChange = {},
                onContinueClick = { onContinueClick() },
                logAnalyticEvent = { event -> logEventUseCase(event) },
            ),
            typeUiItems = digitalItems,
            digitalUiItems = DigitalOption.getOptions(),
            dependantMsisdn = (topUpUiManager.uiState.value).msisdn
        )
    )

    /** Navigates forward only when a digital option is currently selected. */
    private fun onContinueClick() {
        // Continue does nothing unless the chosen top-up type is digital, so taps before a digital
        // type is chosen are ignored.
        if (uiState.value.getSelectedTopUpType() is TopUpType.Digital) {
            submitSelectedItem()
        }
    }

    /** Updates the selection state to reflect the newly chosen [selection]. */
    fun onDigitalItemClick(
        selection: DigitalOption
    ) {
        // The previous option is read before the new one is marked, since both flags are toggled
        // here and nothing else clears the old one.
        val previous = uiState.value.getSelectedDigitalOption()
        // Avoid redundant updates when the selection hasn't changed.
        if (previous == selection) return
        // Reset previous selection state to ensure exclusive selection.
        previous?.selectedState?.value = false
        // Mark the chosen option as the active selection.
        selection.selectedState.value = true
    }

    /** Persists the current selection and triggers navigation to the offering screen. */
    fun submitSelectedItem() {
        // With no digital option selected this is a no-op: nothing is stored in the manager and no
        // navigation destination is set.
        uiState.value.getSelectedDigitalOption()?.let {
            // The selection is handed to the manager before navigating, so the offering screen can
            // read it when it opens.
            topUpUiManager.selectDigitalOption(it)
            mutableUiState.update {
                it.copy(
                    navigationDestination = RecurringEvlaVelDestination
                )
            }
        }
    }
}
