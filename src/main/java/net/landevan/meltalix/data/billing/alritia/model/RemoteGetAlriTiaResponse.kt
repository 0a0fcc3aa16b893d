/*
 * Get response with an optional code and an optional list of entries.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteGetAlriTiaResponse(
    val code: String?,
    val entries: List<RemoteAlriTiaEntry>?,
)
