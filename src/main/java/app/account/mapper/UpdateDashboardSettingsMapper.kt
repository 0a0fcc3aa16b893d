/*
 * Reduces a dashboard settings update response to a StatusResult. Only code "200" gives
 * CompletedStatus, while a null response or any other code gives PendingStatus.
 */
package app.account.mapper

import app.sync.model.StatusResult
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateDashboardSettingsResponse

class UpdateDashboardSettingsMapper {

    fun map(response: RemoteUpdateDashboardSettingsResponse?): StatusResult {
        return when (response?.code) {
            "200" -> StatusResult.CompletedStatus
            else -> StatusResult.PendingStatus
        }
    }

    companion object
}
