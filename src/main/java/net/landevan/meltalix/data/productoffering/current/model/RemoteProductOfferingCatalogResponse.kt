/*
 * Holds a catalog response made of a nullable code and a nullable list of offering entries.
 */
package net.landevan.meltalix.data.productoffering.current.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductOfferingCatalogResponse(
    val code: String?,
    val entries: List<RemoteProductOfferingEntry>?,
)
