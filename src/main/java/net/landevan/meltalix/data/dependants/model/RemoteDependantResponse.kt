/*
 * Decoded response holding code, message, id and name strings, each nullable.
 */
package net.landevan.meltalix.data.dependants.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDependantResponse(
    val code: String?,
    val message: String?,
    val id: String?,
    val name: String?
)
