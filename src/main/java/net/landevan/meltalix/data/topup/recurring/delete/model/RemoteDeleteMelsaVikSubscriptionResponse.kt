/*
 * Holds one optional code string; a missing code stays null.
 */
package net.landevan.meltalix.data.topup.recurring.delete.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDeleteMelsaVikSubscriptionResponse(

    val code: String?
)
