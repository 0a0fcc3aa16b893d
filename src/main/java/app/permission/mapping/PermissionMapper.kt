/*
 * Maps permission selections to their settings items. The output list has the same length and
 * order as the input. Because the when has no else branch, every Selection value must be handled
 * here or the code will not compile.
 */
package app.permission.mapping

import app.ui.settings.SettingsUiItem
import permission.Selection

class PermissionMapper {

    fun mapPermissions(permissions: List<Selection>) =
        permissions.map { permission ->
            mapPermission(permission)
        }

    fun mapPermission(permission: Selection) =
        when (permission) {
            Selection.FirstChoice -> SettingsUiItem.PersonalisedServicesRecommendationsUiItem
            Selection.SecondChoice -> SettingsUiItem.PushNotificationsUiItem
        }
}
