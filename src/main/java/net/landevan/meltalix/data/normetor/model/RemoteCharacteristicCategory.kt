/*
 * Groups a category name with its characteristic list; either may be absent or null.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCharacteristicCategory(
    val systemCharacteristicCategory: String?,
    val characteristics: List<RemoteCharacteristic>?
)
