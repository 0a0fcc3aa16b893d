/*
 * Amount pairing a required Double value with a required unit string.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTotalAmount(
    val value: Double,
    val unit: String
)
