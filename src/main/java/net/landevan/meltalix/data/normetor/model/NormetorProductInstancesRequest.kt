/*
 * Pairs a required language with required universal keys for JSON serialization.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NormetorProductInstancesRequest(
    val language: String,
    val universalKeys: List<String>
)
