/*
 * Holds an amount with its limit unit and a validity period, parsed from JSON with every field
 * nullable.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePanicButton(
    val limitUnit: String?,
    val amount: Long?,
    val validityPeriodUnitEn: String?,
    val validityPeriodUnitGr: String?,
    val validityTime: Long?,
)
