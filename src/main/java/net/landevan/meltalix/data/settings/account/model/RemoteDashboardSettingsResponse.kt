/*
 * Groups a nullable code, a nullable list of RemoteProduct and a nullable list of strings; Moshi
 * codegen supplies its adapter.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.products.model.RemoteProduct

@JsonClass(generateAdapter = true)
data class RemoteDashboardSettingsResponse(
    val code: String?,
    val product: List<RemoteProduct>?,
    val dashboardServices: List<String>?,
)
