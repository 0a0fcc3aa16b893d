/*
 * One top-up entry, where Gson maps the JSON key SubB to mobileNumber as a Long, beside a
 * timestamp and an amount.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class TopUpSummaryRecord(
    @SerializedName("TimeStamp")
    val timestamp: String? = null,
    @SerializedName("SubB")
    val mobileNumber: Long,
    @SerializedName("Amount")
    val amount: Int
)
