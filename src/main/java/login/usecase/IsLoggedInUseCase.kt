/*
 * Passes the logged-in check straight through to the auth repository.
 */
package login.usecase

import auth.AuthRepository

class IsLoggedInUseCase(private val loginRepository: AuthRepository) {

    fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }
}
