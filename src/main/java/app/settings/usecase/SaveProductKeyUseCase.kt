/*
 * Stores a key against a product id in local settings, passing both unchanged.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository

class SaveProductKeyUseCase (private val repository: LocalSettingsRepository){

    fun execute(productId: String, key: String) {
        repository.saveProductKey(productId, key)
    }
}
