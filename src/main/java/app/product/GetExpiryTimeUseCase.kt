package app.product

import repository.PhoneNumberRepository

class GetExpiryTimeUseCase(private val repository: PhoneNumberRepository) {
    fun getExpiryTime(): Long? {
        // Until the dashboard has stored its line, the line that the dashboard info selected.
        return repository.getCachedTimestamp() ?: repository.getLastSyncTime()
    }
}
