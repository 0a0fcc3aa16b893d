/*
 * Wraps the settings repository's alias clearing as one invocable call.
 */
package app.product

import app.settings.LocalSettingsRepository

class ClearProductAliasesUseCase(
    private val repository: LocalSettingsRepository
) {
    operator fun invoke() = repository.clearAliases()
}
