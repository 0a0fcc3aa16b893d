/*
 * Every field of the eSIM purchase response is nullable, and only errorActions defaults to null
 * when the JSON omits it.
 */
package net.landevan.meltalix.data.buyplan.prepaid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePurchaseSoEasyESimResponse(
    val code: String?,
    val primaryMsisdn: String?,
    val qrImage: String?,
    val activationCode: String?,
    val iccid: String?,
    val errorMessageEn: String?,
    val errorMessageGr: String?,
    val puk: String?,
    val errorActions: List<String>? = null,
)
