/*
 * Moshi-decoded prepaid activation result: code, iccid and activationCode, plus two error messages
 * defaulting to null.
 */
package net.landevan.meltalix.data.esim.activate.prepaid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSoltaRoPrepaidResponse(
    val code: String?,
    val iccid: String?,
    val activationCode: String?,
    val errorMessageEn: String? = null,
    val errorMessageGr: String? = null
)
