/*
 * Gson root for the reply, nested as Envelope, Body, the limit response, then Response.
 */
package com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class GetLimitJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
