package app.product

import repository.PhoneNumberRepository

/**
 * Thin wrapper that passes the product id straight to the repository; exceptions are not caught
 * here.
 */
class SyncProductUseCase(
    /**
     * Repository for interacting with phone numbers and synchronizing product data.
     */
    private val repository: PhoneNumberRepository
) {
    /**
     * Initiates the synchronization process for a specified product.
     *
     * @param productId The unique identifier of the product to synchronize.
     */
    suspend operator fun invoke(productId: String) = repository.refreshProductDetails(productId)

    suspend fun sync(productId: String) = invoke(productId)
}
