/*
 * One bill amount: an optional number and an optional unit string.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBillAmount(
    val amount: Double?,
    val unit: String?,
)
