package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonClass

/**
 * Body of billing/itemized/activate-calls.
 */
@JsonClass(generateAdapter = true)
data class ActivateAlriTiaRequest(
    val pin: String
)
