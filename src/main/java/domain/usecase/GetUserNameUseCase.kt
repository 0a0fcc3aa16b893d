/*
 * getUserName passes the repository's account number straight through, unchanged.
 */
package domain.usecase

import repository.PhoneNumberRepository

class GetUserNameUseCase(private val repository: PhoneNumberRepository) {

    fun getUserName(): String {
        return repository.getAccountNumber()
    }
}
