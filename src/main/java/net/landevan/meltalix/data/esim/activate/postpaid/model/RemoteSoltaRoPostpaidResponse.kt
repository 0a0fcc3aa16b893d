/*
 * Moshi-decoded postpaid activation result: a nullable code and two error messages defaulting to
 * null.
 */
package net.landevan.meltalix.data.esim.activate.postpaid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSoltaRoPostpaidResponse(
    val code: String?,
    val errorMessageEn: String? = null,
    val errorMessageGr: String? = null
)
