package app.product

import repository.PhoneNumberRepository
import app.logging.Logger
import app.model.LoadState

class SaveProductAliasUseCase(
    /**
     * Repository for phone number management.
     */
    private val repository: PhoneNumberRepository
) {
    /**
     * Invokes the use case to save an alias for a given product.
     *
     * @param productId The unique identifier of the product.
     * @param alias The alias to be saved for the product.
     * @return The loading state after attempting to save the alias.
     */
    suspend operator fun invoke(productId: String, alias: String): LoadState {
        // Failure maps to LoadState.Idle rather than an error state, so callers see the same state
        // as before any save.
        return try {
            repository.updateProduct(productId, alias)
        } catch (e: Exception) {
            Logger.tagged(SaveProductAliasUseCase::class.simpleName.toString()).d(e)
            LoadState.Idle
        }
    }
}
