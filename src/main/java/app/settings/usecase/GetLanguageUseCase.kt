/*
 * Maps the stored language to GREEK only when the value matches exactly; any other or unknown
 * value yields ENGLISH.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class GetLanguageUseCase (private val repository: LocalSettingsRepository){
    fun execute(): LanguageResult {
        return if (repository.getLanguage() == LanguageResult.GREEK.value) LanguageResult.GREEK
        else LanguageResult.ENGLISH
    }
}
