/*
 * Returns the repository's item list unchanged, without catching any failure.
 */
package app.product

import repository.PhoneNumberRepository

class GetItemsUseCase(private val repository: PhoneNumberRepository) {
    fun getItems(): List<Item> {
        return repository.getItems()
    }
}
