/*
 * Holds one member's usage figures parsed from JSON; each field is nullable, so absent keys stay
 * null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFamilyUsage(
    val memberMsisdn: String?,
    val memberName: String?,
    val isOwner: Boolean?,
    val usedAmount: Long?,
    val remainingAmount: Long?,
    val totalAmount: Long?,
    val units: String?,
    val isUnlimited: Boolean?,
)
