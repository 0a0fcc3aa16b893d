package app.product

import auth.AuthRepository

class ClearProductAliasesUseCase(
    private val repository: AuthRepository
) {
    /**
     * Synchronous and uncaught; any exception reaches the caller.
     */
    operator fun invoke() = repository.clearAliases()
}
