/*
 * Plain model with two nullable Long fields and one nullable String field.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteAndroidForceUpdate(
    val minVersion: Long?,
    val storeUrl: String?,
    val forceLogoutVersion: Long?,
)
