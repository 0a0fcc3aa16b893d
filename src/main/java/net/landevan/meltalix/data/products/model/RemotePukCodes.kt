/*
 * Groups the nullable imsi, puk and cardType strings that RemotePukCodesJsonAdapter reads and
 * writes.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemotePukCodes(
    val imsi: String?,
    val puk: String?,
    val cardType: String?
)
