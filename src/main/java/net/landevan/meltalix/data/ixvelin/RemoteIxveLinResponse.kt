/*
 * Response body in which every field is nullable, so any of them may be absent from the JSON.
 */
package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteIxveLinResponse(
    val code: String?,
    val status: String?,
    val orderId: String?,
    val hasFreeUhd: Boolean?,
    val successfulOptions: List<String>?,
    val unsuccessfulOptions: List<String>?
)
