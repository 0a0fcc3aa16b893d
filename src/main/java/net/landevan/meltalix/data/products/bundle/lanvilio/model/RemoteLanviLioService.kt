/*
 * Holds one service's id, type, name and isDefaultName flag, each nullable.
 */
package net.landevan.meltalix.data.products.bundle.lanvilio.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLanviLioService(
    val id: String?,
    val type: String?,
    val name: String?,
    val isDefaultName: Boolean?,
)
