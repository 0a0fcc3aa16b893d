/*
 * Data class pairing two nullable strings read from the keys en and gr.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLocaleString(
    val en: String?,
    val gr: String?,
)
