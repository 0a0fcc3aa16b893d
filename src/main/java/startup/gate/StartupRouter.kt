/*
 * Chooses the first screen after startup: user permissions when no stored value exists for the
 * current user id, otherwise what's-new when it is unseen, otherwise the dashboard.
 */
package startup.gate

import app.navigation2.NavigationAction
import login.usecase.GetUserIdUseCase
import userinfo.LookupUserInfoUseCase
import whatsnew.GetWhatsNewStatusUseCase

class StartupRouter(
    private val getUserPermissionsStatusUseCase: LookupUserInfoUseCase,
    private val getWhatsNewStatusUseCase: GetWhatsNewStatusUseCase,
    private val getUserInfoSubUseCase: GetUserIdUseCase,
) {
    fun resolveStartupDestination(popToId: Int): NavigationAction {
        // The id may be null and is passed to hasValue as it is.
        val userId: String? = getUserInfoSubUseCase.getUserId()

        // The branches are checked in order, so a user missing both permissions and what's-new
        // sees permissions first; popToId goes unchanged into whichever action is returned.
        return when {
            !getUserPermissionsStatusUseCase.hasValue(key = userId) -> {
                NavigationAction.UserPermissions(popToId)
            }

            !getWhatsNewStatusUseCase.isWhatsNewSeen() -> {
                NavigationAction.WhatsNew(popToId)
            }

            else -> {
                NavigationAction.Dashboard(popToId)
            }
        }
    }

}
