/*
 * Deepest node of the spending-limit reply, holding its integer Code value.
 */
package com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("Code")
    val code: Int
)
