package app.product

import app.model.ProductSelection
import repository.PhoneNumberRepository
import app.logging.a_2

class FetchListUseCase(private val repository: PhoneNumberRepository) {
    suspend fun fetchList(query: String): ProductSelection {
        return try {
            repository.fetchList(query)
        } catch (e: Exception) {
            a_2.a.g(FetchListUseCase::class.simpleName.toString()).d(e)
            ProductSelection.Unselected
        }
    }
}
