/*
 * Passes straight through to the phone number repository, with no filtering, caching or error
 * handling of its own.
 */
package identification

import repository.PhoneNumberRepository

/**
 * The customer's prepaid lines that are not identified yet (GET product/unidentified), which the
 * dashboard offers to identify.
 */
class GetUnidentifiedProductsUseCase(
    private val phoneNumberRepository: PhoneNumberRepository,
) {
    suspend operator fun invoke() = phoneNumberRepository.getUnidentifiedProducts()
}
