package app.settings.usecase

import auth.AuthRepository

class SaveProductKeyUseCase (private val repository: AuthRepository){

    /**
     * Stores the key against the given product id in the repository.
     */
    fun execute(productId: String, key: String) {
        repository.saveProductKey(productId, key)
    }
}
