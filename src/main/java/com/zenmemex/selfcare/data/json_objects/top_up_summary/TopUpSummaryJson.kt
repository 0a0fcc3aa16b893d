/*
 * Root of the top-up summary: records sit under envelope, body, response and list, all nullable.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class TopUpSummaryJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
