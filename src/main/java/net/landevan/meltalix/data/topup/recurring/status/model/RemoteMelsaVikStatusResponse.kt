/*
 * Holds an optional code and an optional status string.
 */
package net.landevan.meltalix.data.topup.recurring.status.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMelsaVikStatusResponse(

    val code: String?,
    val status: String?
)
