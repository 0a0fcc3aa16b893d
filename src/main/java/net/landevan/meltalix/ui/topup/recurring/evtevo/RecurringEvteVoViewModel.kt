package net.landevan.meltalix.ui.topup.recurring.evtevo

import Za.StringResIds
import topup.TopUpUiManager
import logging.LogEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import evbevo.EvteVoUiEvent
import evbevo.EvteVoUiState
import net.landevan.meltalix.ui.topup.base.evtevo.model.TopUpDigitalSelectionUiType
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
    protected val digitalItems: List<TopUpType.DigitalType> =
        listOf(TopUpType.DigitalType(true))

    /**
     * Dependant title and number are read once from the manager's current state, so later manager
     * changes do not reach this state.
     */
    override val uiState = MutableStateFlow(
        EvteVoUiState(
            title = initialState,
            dependantTitle = (topUpUiManager.uiState.value).toDisplayText(),
            onEvent = EvteVoUiEvent(
                onSetUpInfoSelected = { info -> updateSetupInfo(info) },
                onClearTransientState = { initializeDestination() },
                onTopUpTypeSelected = {},
                onDigitalTypeSelected = { item -> onDigitalItemClick(item) },
                onAddDependant = {},
                onBack = {},
                onContinue = { onContinueClick() },
                onLog = { event -> logEventUseCase(event) },
            ),
            typeUiItems = digitalItems,
            digitalUiItems = TopUpDigitalSelectionUiType.autoTopUpPlans,
            dependantMsisdn = (topUpUiManager.uiState.value).msisdn
        )
    )

    /** Navigates forward only when a digital option is currently selected. */
    private fun onContinueClick() {
        // Continue does nothing unless the chosen top-up type is digital, so taps before a digital
        // type is chosen are ignored.
        if (viewState.value.selectedTopUpType is TopUpType.DigitalType) {
            submitSelectedItem()
        }
    }

    /** Updates the selection state to reflect the newly chosen [selection]. */
    fun onDigitalItemClick(
        selection: TopUpDigitalSelectionUiType
    ) {
        // The previous option is read before the new one is marked, since both flags are toggled
        // here and nothing else clears the old one.
        val previous = viewState.value.selectedDigitalOption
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
        viewState.value.selectedDigitalOption?.let {
            // The selection is handed to the manager before navigating, so the offering screen can
            // read it when it opens.
            topUpUiManager.selectDigitalOption(it)
            uiState.update {
                it.copy(
                    navigationDestination = RecurringEvlaVelDestination
                )
            }
        }
    }
}
