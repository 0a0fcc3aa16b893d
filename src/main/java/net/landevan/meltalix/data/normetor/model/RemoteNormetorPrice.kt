/*
 * Holds three price values as strings, each null when missing from JSON.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNormetorPrice(
    val value: String?,
    val initialValue: String?,
    val coveringPeriodValue: String?
)
