package app.settings.usecase

import auth.AuthRepository

class GetStoredValueUseCase (private val repository: AuthRepository){

    /**
     * Returns the stored value as held by the repository.
     */
    fun execute(): String {
        return repository.getStoredValue()
    }
}
