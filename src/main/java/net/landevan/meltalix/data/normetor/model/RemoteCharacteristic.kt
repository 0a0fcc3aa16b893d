/*
 * Holds one characteristic as read from JSON; every field is nullable, so an absent or null key
 * still parses.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCharacteristic(
    val display: Boolean?,
    val sequence: Long?,
    val iconUrl: String?,
    val displayValue: String?,
    val systemName: String?,
    val systemValue: String?
)
