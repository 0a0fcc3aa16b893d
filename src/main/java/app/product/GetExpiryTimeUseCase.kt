package app.product

import repository.PhoneNumberRepository

class GetExpiryTimeUseCase(private val repository: PhoneNumberRepository) {
    fun getExpiryTime(): Long? {
        // Null is passed through from the repository unchanged.
        return repository.getCachedTimestamp()
    }
}
