/*
 * Holds the language confirmation state and places its two handlers inside that state, so the
 * screen calls back through the object it renders. Choosing a language saves it and then records
 * the option as a pending change, and initializeChangeLanguage clears that option again.
 */
package net.landevan.meltalix.ui.settings.local.language.confirmation

import language.SoltaVoUiEvent
import language.SoltaVoUiState
import app.language.LanguageOption
import app.ui.fragment.BaseViewModel
import app.settings.usecase.SetLanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SoltaVoViewModel(
    private val setLanguageUseCase: SetLanguageUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        SoltaVoUiState(
            onEvent = SoltaVoUiEvent(
                onChangeLanguage = ::onChangeLanguage,
                initializeChangeLanguage = ::initializeChangeLanguage,
            ),
        ),
    )

    val state = mutableState.asStateFlow()

    private fun onChangeLanguage(
        item: LanguageOption,
    ) {
        launchInViewModelScope {
            // The state update waits for this call to return, so the screen sees the option only
            // after it has been stored. If execute throws, the update is skipped.
            setLanguageUseCase.execute(item.result.value)
            mutableState.update { currentState ->
                currentState.copy(
                    shouldChangeLanguageSettingsUiItem = item,
                )
            }
        }
    }

    private fun initializeChangeLanguage() {
        mutableState.update { currentState ->
            currentState.copy(
                shouldChangeLanguageSettingsUiItem = null,
            )
        }
    }
}
