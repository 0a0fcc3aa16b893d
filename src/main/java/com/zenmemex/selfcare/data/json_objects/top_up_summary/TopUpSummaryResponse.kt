/*
 * Holds the record list, and Gson fills it only when the key is spelled TranscactionsList.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class TopUpSummaryResponse(
    @SerializedName("TranscactionsList")
    val transcationsList: TranscationsList? = null
)
