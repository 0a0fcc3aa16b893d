package app.settings.usecase

import auth.AuthRepository
import permission.Permission

class SetPermissionUseCase (private val repository: AuthRepository){

    /**
     * By default the permission is stored with dontShow set to true.
     */
    fun execute(permission: Permission, dontShow: Boolean = true) {
        repository.setPermission(permission, dontShow)
    }
}
