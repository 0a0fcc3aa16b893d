package app.product

import auth.AuthRepository

class IsLoggedInUseCase(private val repository: AuthRepository) {
    fun isLoggedIn(): Boolean {
        // The answer comes entirely from AuthRepository.
        return repository.isLoggedIn()
    }
}
