/*
 * Moshi-serialized eSIM purchase request; referenceCode alone may be null, the other three strings
 * are required.
 */
package net.landevan.meltalix.data.buyplan.prepaid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseSoEasyESimRequest(
    val language: String,
    val paymentId: String,
    val referenceCode: String?,
    val productInstanceId: String,
)
