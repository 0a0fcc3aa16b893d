package app.subscription

import payment4.PaymentApi as Repository

// Removes an item through the repository
class RemoveItemUseCase(
    private val repository: Repository
) {
    /**
     * Exceptions from the repository propagate to the caller, unlike the other use cases here.
     */
    suspend fun remove(itemId: String) {
        repository.retryPayment(itemId)
    }
}
