/*
 * Holds a bill-history reply read from JSON: a code, a legacy-customer flag and a list of
 * aggregate bills, all nullable.
 */
package net.landevan.meltalix.data.billing.history.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

@JsonClass(generateAdapter = true)
data class RemoteBillHistoryOverviewResponse(
    val code: String?,
    val customerIsLegacy: Boolean?,
    val aggregateBills: List<RemoteAggregateBill>?
)
