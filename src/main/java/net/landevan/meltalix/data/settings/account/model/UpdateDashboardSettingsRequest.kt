package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

/**
 * Body of PUT account/dashboard/settings: the services shown on the dashboard.
 */
@JsonClass(generateAdapter = true)
data class UpdateDashboardSettingsRequest(
    val dashboardServices: List<String>
)
