/*
 * Holds the what's-new UI state in one flow, seeded with an empty page list and an event handler
 * that runs the display use case. Nothing here ever replaces that first value.
 */
package net.landevan.meltalix.ui.onboarding.whatsnew

import app.ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import usecase.DisplayWhatsNewUseCase
import whatsnew.ui.WhatsNewEvent
import whatsnew.ui.WhatsNewUiState

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    displayWhatsNewUseCase: DisplayWhatsNewUseCase,
) : BaseViewModel() {

    private val useCase = displayWhatsNewUseCase

    private val stateFlow = MutableStateFlow(
        WhatsNewUiState(
            whatsNewPagesUiItem = listOf(),
            onEvent = WhatsNewEvent {
                useCase.execute()
            }
        )
    )

    /**
     * A read-only view, so only this class can change the state.
     */
    val uiState = stateFlow.asStateFlow()
}
