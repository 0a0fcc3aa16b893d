/*
 * Wraps a next-bill result together with its status code; either part may be null.
 */
package net.landevan.meltalix.data.billing.nextbill.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNextBillResponse(
    val code: String?,
    val nextBill: RemoteNextBill?,
)
