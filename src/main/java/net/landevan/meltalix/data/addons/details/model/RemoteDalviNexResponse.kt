/*
 * Response envelope pairing a code string with one addon item.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDalviNexResponse(
    val code: String?,
    val addon: RemoteDalviNexItem?
)
