/*
 * Holds a bundle id plus nameGr and nameEn strings, all nullable.
 */
package net.landevan.meltalix.data.products.bundle.current.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBundle(
    val id: String?,
    val nameGr: String?,
    val nameEn: String?,
)
