/*
 * Holds a single nullable code string; Moshi codegen generates its adapter.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateDashboardSettingsResponse(
    val code: String?,
)
