/*
 * Returns the repository's cached timestamp as it is, null included.
 */
package app.product

import repository.PhoneNumberRepository

class GetTimestampUseCase(private val repository: PhoneNumberRepository) {
    fun getTimestamp(): Long? {
        return repository.getCachedTimestamp()
    }
}
