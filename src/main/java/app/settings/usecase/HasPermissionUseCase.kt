package app.settings.usecase

import auth.AuthRepository
import permission.Permission

class HasPermissionUseCase (private val repository: AuthRepository){

    /**
     * Asks the repository whether the given permission is recorded.
     */
    fun execute(permission: Permission): Boolean {
        return repository.hasPermission(permission)
    }
}
