/*
 * Returns the repository's getBundleIds list as it is, with no filtering or ordering.
 */
package categories

import app.feature.Category
import repository.PhoneNumberRepository

/** The Discover section's feature categories, as the products repository lists them. */
class GetDiscoverCategoriesUseCase(private val repository: PhoneNumberRepository) {
    fun execute(): List<Category> = repository.getBundleIds()
}
