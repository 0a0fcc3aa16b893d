package app.product

import app.model.ProgressState
import repository.PhoneNumberRepository
import app.logging.a_2

class SyncItemsUseCase(private val repository: PhoneNumberRepository) {
    suspend fun syncItems(products: List<Item>): ProgressState {
        return try {
            repository.syncItems(products)
        } catch (e: Exception) {
            a_2.a.g(SyncItemsUseCase::class.simpleName.toString()).d(e)
            ProgressState.Error
        }
    }
}
