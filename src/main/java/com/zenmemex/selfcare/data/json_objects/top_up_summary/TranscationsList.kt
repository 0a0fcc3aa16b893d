/*
 * Wraps the TopUpSummaryRecord array, and the list is null rather than empty when that key is
 * absent.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class TranscationsList(
    @SerializedName("TopUpSummaryRecord")
    val topUpSummaryRecordList: List<TopUpSummaryRecord>? = null
)
