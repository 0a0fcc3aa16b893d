/*
 * Decides from the setup response whether the app must update, force a logout, or do nothing. It
 * reads the Android force-update block, hands the logout decision to the injected checker, and
 * logs the inputs and result. It then picks one status, with a forced update taking priority over
 * a logout.
 */
package session

import app.logging.Logger
import net.landevan.meltalix.data.settings.setup.model.RemoteSetupResponse
import session.logout.ForceLogoutState
import session.logout.ForceUpdateStatus

class ForceLogoutChecker2(private val forceLogoutMapper: ForceLogoutChecker) {

    fun checkForceLogout(response: RemoteSetupResponse?, storedVersionValue: Long): ForceUpdateStatus {
        // A null response or any missing field gives 0, which never forces an update.
        val minVersion = response?.forceUpdate?.android?.minVersion ?: 0L
        val url = response?.forceUpdate?.android?.storeUrl ?: ""
        val forceLogoutResult = forceLogoutMapper.checkForceLogout(response?.forceUpdate?.android?.forceLogoutVersion, storedVersionValue)
        Logger.tagged(ForceLogoutChecker2::class.java.simpleName).d("force logout mechanism, \n API version: ${response?.forceUpdate?.android?.forceLogoutVersion} \n Stored version: $storedVersionValue \n force logout result: $forceLogoutResult")
        return when {
            // Force an update when the required minimum version is above 68
            minVersion > 68L -> ForceUpdateStatus.ForceUpdate(url)
            // Reached only when minVersion is 68 or less, e.g. 68 itself.
            forceLogoutResult is ForceLogoutState.ForceLogout -> ForceUpdateStatus.NoneUpdateWithForceLogout(forceLogoutResult.version)
            else -> ForceUpdateStatus.NoUpdate
        }
    }

}
