/*
 * Holds the optional code returned by activation, read and written by a Moshi-generated adapter.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteActivateAlriTiaResponse(
    val code: String?,
)
