/*
 * Holds one next-bill payload as read from JSON. Every field is nullable, so any key the server
 * omits or sends as null stays null here.
 */
package net.landevan.meltalix.data.billing.nextbill.model

import com.squareup.moshi.JsonClass

import net.landevan.meltalix.data.products.model.RemoteAmount

@JsonClass(generateAdapter = true)
data class RemoteNextBill(
    val currentSpend: RemoteAmount?,
    val subscriptionCharges: RemoteAmount?,
    val extraCharges: RemoteAmount?,
    val discount: RemoteAmount?,
    val totalVat: RemoteAmount?,
    val issuedAt: Long?,
    val startDate: Long?,
    val currentDate: Long?,
    val hasOverdueBills: Boolean?,
)
