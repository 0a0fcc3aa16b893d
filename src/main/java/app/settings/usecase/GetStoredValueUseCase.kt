/*
 * Returns the repository's stored string value as is, without transformation.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository

class GetStoredValueUseCase (private val repository: LocalSettingsRepository){

    fun execute(): String {
        return repository.getStoredValue()
    }
}
