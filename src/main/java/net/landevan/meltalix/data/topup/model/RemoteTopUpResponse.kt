/*
 * Holds a top-up reply made of an optional code, message and card description.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTopUpResponse(

    val code: String?,
    val message: String?,
    val cardDescription: RemoteLocaleString?
)
