/*
 * Holds a code string and a list of product instances, both nullable.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNormetorProductInstancesResponse(
    val code: String?,
    val productInstances: List<RemoteProductInstance>?
)
