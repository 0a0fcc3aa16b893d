/*
 * Holds one device record parsed from JSON; every field is nullable, so absent keys stay null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDevice(
    val monthlyInstallmentCount: Long?,
    val lastDate: Long?,
    val installmentAmount: RemoteAmount?,
    val remainingAmount: RemoteAmount?,
)
