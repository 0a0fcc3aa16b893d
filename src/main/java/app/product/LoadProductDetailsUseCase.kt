package app.product

import repository.PhoneNumberRepository
import app.logging.Logger
import app.model.PaymentKind

class LoadProductDetailsUseCase(
    /**
     * Repository for managing phone numbers.
     */
    private val repository: PhoneNumberRepository
) {
    /**
     * Invokes the use case to load the details of a product based on the provided product ID.
     *
     * @param productId The unique identifier of the product to load details for.
     * @return The payment kind associated with the product.
     */
    suspend operator fun invoke(productId: String): PaymentKind {
        // Any exception yields PaymentKindOne, so callers cannot tell a real PaymentKindOne from a
        // failed lookup.
        return try {
            repository.removeProduct(productId)
        } catch (e: Exception) {
            // Log the error and return a default payment kind
            Logger.tagged(LoadProductDetailsUseCase::class.simpleName.toString()).d(e)
             PaymentKind.PaymentKindOne
        }
    }
}
