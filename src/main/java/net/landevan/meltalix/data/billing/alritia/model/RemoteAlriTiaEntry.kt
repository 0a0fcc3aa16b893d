/*
 * One entry of the get response, with every field nullable so that missing keys parse as null.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAlriTiaEntry(
    val type: String?,
    val recipient: String?,
    val amount: String?,
    val cost: Double?,
    val unit: String?,
    val eventTime: Long?,
)
