/*
 * Holds a bill-details reply read from JSON: a code and an aggregate bill, both nullable.
 */
package net.landevan.meltalix.data.billing.details.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

@JsonClass(generateAdapter = true)
data class RemoteBillDetailsResponse(
    val code: String?,
    val aggregateBill: RemoteAggregateBill?,
)
