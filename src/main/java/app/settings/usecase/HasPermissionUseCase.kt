/*
 * Answers whether local settings hold the given permission by passing the check unchanged to the
 * repository.
 */
package app.settings.usecase

import app.settings.LocalSettingsRepository
import permission.Permission

class HasPermissionUseCase (private val repository: LocalSettingsRepository){

    fun execute(permission: Permission): Boolean {
        return repository.hasPermission(permission)
    }
}
