/*
 * Request body holding a language and a type, both required strings.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageCardRequest(
    val lang: String,
    val type: String,
)
