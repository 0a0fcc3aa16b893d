/*
 * Pairs a non-null msisdn with a non-null scratchId.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopUpScratchCardRequest(

    val msisdn: String,
    val scratchId: String
)
