/*
 * Gson reads the top-up summary's Body object here, and its TopUpSummaryResponse child may be
 * null.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("TopUpSummaryResponse")
    val topUpSummaryResponse: TopUpSummaryResponse? = null
)
