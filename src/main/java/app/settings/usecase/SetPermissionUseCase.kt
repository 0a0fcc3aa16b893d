/*
 * Records a permission setting; when no flag is given, dontShow defaults to true.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository
import permission.Permission

class SetPermissionUseCase (private val repository: LocalSettingsRepository){

    fun execute(permission: Permission, dontShow: Boolean = true) {
        repository.setPermission(permission, dontShow)
    }
}
