/*
 * Lists the Greek and English options for the language settings screen and marks as selected the
 * one that matches the language read at construction.
 */
package net.landevan.meltalix.ui.settings.local.language.current

import app.language.LanguageOption
import app.language.LanguageSettingsUiState
import app.ui.fragment.BaseViewModel
import app.settings.usecase.GetLanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

internal class LanguageSettingsViewModel(
    private val getLanguageUseCase: GetLanguageUseCase,
) : BaseViewModel() {

    /**
     * buildItems runs once during initialisation, so the selection is not refreshed while this
     * view model lives.
     */
    private val mutableState = MutableStateFlow(
        LanguageSettingsUiState(
            languages = buildItems(),
        ),
    )

    val state = mutableState.asStateFlow()

    private fun buildItems(): List<LanguageOption> {
        // If the result matches neither GREEK nor ENGLISH, both options come out unselected.
        val language = getLanguageUseCase.execute()
        return listOf(
            LanguageOption.Greek(
                isSelected = language == LanguageResult.GREEK,
            ),
            LanguageOption.English(
                isSelected = language == LanguageResult.ENGLISH,
            ),
        )
    }
}
