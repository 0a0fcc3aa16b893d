/*
 * Holds an outstanding-bills response: a status code, a customer number, a list of aggregate bills
 * and a totals overview, all of them nullable.
 */
package net.landevan.meltalix.data.billing.outstanding.model

import com.squareup.moshi.JsonClass

import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

@JsonClass(generateAdapter = true)
data class RemoteNordaRiaResponse(
    val code: String?,
    val customerNumber: String?,
    val aggregateBills: List<RemoteAggregateBill>?,
    val outstandingBillOverview: RemoteNordaRiaOverview?,
)
