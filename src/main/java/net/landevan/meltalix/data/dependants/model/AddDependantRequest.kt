/*
 * Request body with an optional id and a required name.
 */
package net.landevan.meltalix.data.dependants.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDependantRequest(
    val id: String?,
    val name: String
)
