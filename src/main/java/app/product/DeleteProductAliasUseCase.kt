package app.product

import auth.AuthRepository
import app.logging.Logger

/**
 * Deletes an alias without suspending; errors are swallowed after logging, so callers get no
 * signal of failure.
 */
class DeleteProductAliasUseCase(
    /**
     * Repository for handling authentication and alias management.
     */
    private val repository: AuthRepository
) {
    /**
     * Deletes the alias for a given product identified by [productId].
     *
     * @param productId The identifier of the product whose alias is to be deleted.
     */
    operator fun invoke(productId: String) {
        try {
            // Runs synchronously on the calling thread.
            repository.deleteAlias(productId)
        } catch (e: Exception) {
            Logger.tagged(DeleteProductAliasUseCase::class.simpleName.toString()).d(e)
        }
    }
}
