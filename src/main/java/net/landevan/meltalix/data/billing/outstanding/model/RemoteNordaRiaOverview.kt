/*
 * Carries three bill totals (unpaid, overdue and overall), each read from JSON as a nullable
 * RemoteBillAmount.
 */
package net.landevan.meltalix.data.billing.outstanding.model

import com.squareup.moshi.JsonClass

import net.landevan.meltalix.data.billing.model.RemoteBillAmount

@JsonClass(generateAdapter = true)
data class RemoteNordaRiaOverview(
    val totalUnpaid: RemoteBillAmount?,
    val totalOverdue: RemoteBillAmount?,
    val total: RemoteBillAmount?,
)
