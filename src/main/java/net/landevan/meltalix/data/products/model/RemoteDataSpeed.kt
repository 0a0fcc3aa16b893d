/*
 * Moshi-mapped connection speeds: download and upload values and units as strings, plus a flag.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDataSpeed(
    val downloadSpeed: String?,
    val downloadSpeedUnit: String?,
    val uploadSpeed: String?,
    val uploadSpeedUnit: String?,
    val isUploadEnhanced: Boolean?,
)
