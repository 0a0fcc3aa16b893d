/*
 * Builds the language options once, at construction, by reading the current language synchronously
 * and marking Greek or English as selected. `changeLanguage` stores the chosen option's code in a
 * coroutine and then publishes that option through the LiveData returned by `getLanguage`.
 * `stateFlow` exposes the options list read-only.
 */
package net.landevan.meltalix.ui.settings.local.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import languagemodel.EnglishLanguageOption
import languagemodel.GreekLanguageOption
import languagemodel.LanguageOption
import languagemodel.LanguageState
import languageusecase.GetLanguageUseCase
import languageusecase.SetLanguageUseCase
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import viewmodel.BaseViewModel

class LanguageSettingsViewModel(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val setLanguageUseCase: SetLanguageUseCase
) : BaseViewModel() {

    /**
     * `createLanguageOptions` runs during property initialization, so `getLanguageUseCase` is
     * called exactly once per view model instance.
     */
    private val state = MutableStateFlow(LanguageState(createLanguageOptions()))
    val stateFlow: StateFlow<LanguageState> = state.asStateFlow()

    private val mutableLanguage = MutableLiveData<LanguageOption>()
    private val language: LiveData<LanguageOption> = mutableLanguage

    /**
     * If the current language is neither GREEK nor ENGLISH, both options come out unselected.
     */
    private fun createLanguageOptions(): List<LanguageOption> {
        val currentLanguage = getLanguageUseCase.execute()
        return listOf(
            GreekLanguageOption(currentLanguage == LanguageResult.GREEK),
            EnglishLanguageOption(currentLanguage == LanguageResult.ENGLISH)
        )
    }

    fun changeLanguage(language: LanguageOption) {
        launchCoroutine {
            setLanguageUseCase(language.code.value)
            // The option is published only after `setLanguageUseCase` returns, so observers see it
            // once the code has been stored.
            mutableLanguage.value = language
        }
    }

    fun getLanguage(): LiveData<LanguageOption> = language
}
