package app.product

import app.model.ProductsItem
import repository.PhoneNumberRepository
import app.logging.a_2

class RefreshTokenUseCase(private val repository: PhoneNumberRepository) {
    suspend fun refreshToken(forceRefresh: Boolean = false): ProductsItem? {
        return try {
            repository.refreshToken(forceRefresh)
        } catch (e: Exception) {
            a_2.a.g(RefreshTokenUseCase::class.simpleName.toString()).d(e)
            null
        }
    }
}
