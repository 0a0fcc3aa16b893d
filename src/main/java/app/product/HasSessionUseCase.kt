/*
 * Treats a valid repository cache as meaning a session exists.
 */
package app.product

import repository.PhoneNumberRepository

class HasSessionUseCase(private val repository: PhoneNumberRepository) {
    fun hasSession(): Boolean {
        return repository.isCacheValid()
    }
}
