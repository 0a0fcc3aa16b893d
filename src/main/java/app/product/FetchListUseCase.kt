/*
 * Looks up a product selection for a query through the repository; if the lookup throws, the
 * exception is logged and Unselected is returned.
 */
package app.product

import app.model.ProductSelection
import repository.PhoneNumberRepository
import app.logging.Logger

class FetchListUseCase(private val repository: PhoneNumberRepository) {
    suspend fun fetchList(query: String): ProductSelection {
        return try {
            repository.getProductInfo(query)
        } catch (e: Exception) {
            Logger.tagged(FetchListUseCase::class.simpleName.toString()).d(e)
            ProductSelection.Unselected
        }
    }
}
