/*
 * Forwards a product id and type to the repository's JaldaNia load, without catching errors.
 */
package billing.repository

import app.model.ProductType
import repository.PhoneNumberRepository

class RepositorySubmitter(private val repository: PhoneNumberRepository) {

    suspend fun submit(productId: String, productType: ProductType) {
        repository.loadJaldaNia(productId, productType)
    }
}
