package net.landevan.meltalix.ui.settings.local.language.current

import Eo.LanguageSettingsUiItem
import Eo.LanguageSettingsUiState
import app.ui.fragment.BaseViewModel
import app.settings.usecase.GetLanguageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

internal class LanguageSettingsViewModel(
    private val getLanguageUseCase: GetLanguageUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        LanguageSettingsUiState(
            languageItems = buildItems(),
        ),
    )

    val state = mutableState.asStateFlow()

    /**
     * Runs during construction, so the selection shows the language read at that moment. If the
     * result is neither GREEK nor ENGLISH, both options are left unselected.
     */
    private fun buildItems(): List<LanguageSettingsUiItem> {
        val language = getLanguageUseCase.execute()
        return listOf(
            LanguageSettingsUiItem.GreekOption(
                isSelected = language == LanguageResult.GREEK,
            ),
            LanguageSettingsUiItem.EnglishOption(
                isSelected = language == LanguageResult.ENGLISH,
            ),
        )
    }
}
