/*
 * Data class model of a response: three nullable strings plus an optional list of history entries.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteGaltaRexResponse(
    val code: String?,
    val melsaVikBanner: String?,
    val message: String?,
    val historyEntries: List<RemoteHistoryEntry>?,
)
